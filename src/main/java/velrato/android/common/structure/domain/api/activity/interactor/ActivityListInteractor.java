package velrato.android.common.structure.domain.api.activity.interactor;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.api.paging.PagedLoader;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.activity.body.ActivityBody;
import velrato.android.common.structure.domain.api.activity.request.ActivityPageRequest;
import velrato.android.common.structure.domain.api.activity.response.ActivityApiResponseClassProvider;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import java.util.List;

import rx.Observable;

/**
 * The fields are package-private so the generated injector can set them. Both must be injected
 * before any page is fetched.
 */
public final class ActivityListInteractor extends ApiRepository {

    ActivityApiResponseClassProvider response;
    ActivityMapper jsonModel;

    /**
     * Adapts a domain model Activity2 to an API Body
     * @param activity domain model instance
     * @return to be used as JSON body for a request
     */
    public static ActivityBody toActivityBody(Activity2 activity) {
        // Argument order must match the ActivityBody constructor. Several neighbouring parameters
        // share a type, so swapping two of them would still compile.
        return new ActivityBody(
                activity.activityDefinitionId, activity.activityInstanceId, // Activity Definition, Activity Instance
                activity.planId, activity.planInstanceId, activity.order,
                activity.timestamp, // Timestamp
                activity.modified, // Edit timestamp
                activity.done, // if the Activity is done
                activity.calories.first, activity.duration, // Calories, Duration, Distance, Speed
                activity.distance, activity.speed,
                activity.sets, // (Weight, Reps)
                activity.steps.intValue(), activity.instRestPeriod, activity.instRestAfterExercise, // Steps, Rest Period, Rest After
                activity.externalActivityId, activity.externalOrigin, activity.clientId
        );
    }

    /**
     * Fetches all Activities that were created or updated since the last sync.
     */
    public final Observable<List<Activity2>> getActivities() {
        return Observable.create(new ActivityPageLoader());
    }

    /**
     * The loader is an inner class, so it reads response and jsonModel from this instance at fetch
     * time.
     */
    private final class ActivityPageLoader extends PagedLoader<Activity2> {

        public ActivityPageLoader() {
        }

        @Override
        protected final Observable<List<Activity2>> fetchPage(int page, int maxResults) {
            // Each page is parsed with response and then turned into Activity2 objects by
            // jsonModel.
            return fetch(new ActivityPageRequest(page, maxResults))
                    .map(new ApiResponseParseFunc<>(response))
                    .map(new JsonModelListMapper<>(jsonModel));
        }
    }
}
