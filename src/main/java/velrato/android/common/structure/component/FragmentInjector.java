/*
 * Declares fifteen inject overloads, one for each write, store or fetch type listed, so that a
 * single injector object can fill the dependencies of all of them. Java picks the overload from
 * the argument's compile-time type at the call site. Each of these types therefore needs its own
 * method here before a caller can pass it in.
 */
package velrato.android.common.structure.component;

import velrato.android.common.structure.domain.db.achievementdefinition.operation.AchievementDefinitionInsert;
import velrato.android.common.structure.domain.achievement.store.AchievementInstanceStore;
import velrato.android.common.structure.domain.activitydefinition.store.ActivityDefinitionPut;
import velrato.android.common.structure.domain.activityinstance.write.InsertActivityInstance;
import velrato.android.common.structure.domain.activityinstance.write.SaveActivityInstancesFunc;
import velrato.android.common.structure.domain.banner.InsertBanners;
import velrato.android.common.structure.domain.db.bodymetric.operation.InsertMetric;
import velrato.android.common.structure.domain.bodymetricdefinition.write.BodyMetricDefinitionInsert;
import velrato.android.common.structure.domain.club.writers.ClubWriter;
import velrato.android.common.structure.domain.clubfeature.writers.ClubFeatureWriter;
import velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenPut;
import velrato.android.common.structure.domain.navigationitem.NavigationItemInsert;
import velrato.android.common.structure.domain.sync.plan.fetch.PlanFetchFunc;
import velrato.android.common.structure.domain.sync.plan.store.PlanSaveOperation;
import velrato.android.common.structure.domain.profile.cache.ProfileCacheWriter;

/**
 * Any implementation must supply all fifteen overloads. Only the declared parameter types tell the
 * overloads apart; the parameter names play no part in choosing among them.
 */
public interface FragmentInjector {
	void inject(InsertBanners insertBanners);
	void inject(NavigationItemInsert bannerIconWriter);
	void inject(HomeScreenPut canvasWriter);
	void inject(BodyMetricDefinitionInsert bodyMetricDefinitionInsert);
	void inject(InsertMetric metricDefinitionInsert);
	void inject(AchievementInstanceStore JSONObject);
	void inject(AchievementDefinitionInsert JSONObject);
	void inject(PlanFetchFunc planDependencyLoader);
	void inject(ClubWriter clubWriter);
	void inject(ClubFeatureWriter entitiesWriter);
	void inject(PlanSaveOperation jsonObject);
	void inject(ProfileCacheWriter profileLocalStorage);
	void inject(SaveActivityInstancesFunc jsonArray);
	void inject(InsertActivityInstance jsonObject);
	void inject(ActivityDefinitionPut jsonObject);
}
