/*
 * Decodes one scale packet, passed as bytes in the fragment's arguments, into body-composition
 * values, turns them into body metrics in the presenter's state and lists the rows the presenter
 * requires. Lifecycle order matters: onCreate injects the presenter, onCreateView binds views and
 * builds the adapter, and onViewCreated then links the presenter to this fragment, decodes, fills
 * the adapter and styles the screen. The save click later persists the same metric list and opens
 * the progress tracker.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.subscriber.ErrorLoggingSubscriber;
import velrato.android.common.structure.data.units.Length;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.ScaleReading;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.decoder.PacketDecoder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultItem;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultMapper;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultState;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeasurementFragment extends Fragment {

    /**
     * Filled during onCreate injection; null before then.
     */
    MeasurementPresenter presenter;

    public MeasurementAdapter adapter;

    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.device_measurement_list)
    RecyclerView mMeasurementList;

    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.device_measurement_save)
    public Button mSaveButton;

    @InjectView(R.id.image)
    public ImageView mImageView;

    /**
     * The bytes are the raw scale packet; onViewCreated reads indexes 2 to 15, so shorter arrays
     * fail there.
     */
    public static MeasurementFragment newInstance(byte[] connection) {

        Bundle args = new Bundle();
        args.putByteArray("extra_measurement_bytes", connection);

        MeasurementFragment newFragment = new MeasurementFragment();
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onViewCreated, which reads presenter.
        ComponentProvider.get(getActivity()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(velrato.android.virtuagym.pro.goetfit.R.layout.fragment_device_measurement_list, container, false);
        ButterKnife.inject(this, view);

        // The adapter must exist before onViewCreated, which hands it the filtered rows through
        // presenter.view.adapter.
        adapter = new MeasurementAdapter();
        mMeasurementList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMeasurementList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MeasurementPresenter presenter = this.presenter;
        // Links presenter and fragment first, since every later step reaches the arguments,
        // adapter and views through presenter.view.
        presenter.view = this;
        MeasurementResultState state = presenter.state;
        // A fragment built without newInstance has no arguments, so this line throws.
        byte[] bytes = presenter.view.getArguments().getByteArray("extra_measurement_bytes");
        PacketDecoder decoder = state.decoder;

        // Most values are stored in tenths as two-byte fields of the scale packet
        float weightValue = PacketDecoder.combineBytes(bytes[4], bytes[5]) / 10.0F;
        // If combineBytes gives 725, the weight is 72.5 kg, converted below when the decoder's
        // user is IMPERIAL.
        Weight weight = new Weight(weightValue, WeightUnit.KG);
        if (decoder.user == DistanceUnit.IMPERIAL) {
            weight = WeightConverter.toImperial(weight);
        }
        float fatPercentage = PacketDecoder.combineBytes(bytes[6], bytes[7]) / 10.0F;
        // With 72.5 and a fat reading of 200, fatPercentage is 20.0, fat mass 14.5 and fat-free
        // mass 58.0, in the weight's unit.
        float fatMassValue = fatPercentage / 100.0F * weight.value;
        Weight fatMass = new Weight(fatMassValue, weight.unit);
        // A zero fat percentage yields zero fat-free mass, not the full weight.
        float fatFreeMassValue = fatPercentage > 0.0F ? (1.0F - fatPercentage / 100.0F) * weight.value : 0.0F;
        Weight fatFreeMass = new Weight(fatFreeMassValue, weight.unit);
        // Bone mass is one unsigned byte in tenths of a kg, so 30 gives 3.0 kg, at most 25.5 kg.
        float boneMassValue = (bytes[8] & 0xff) * 0.1F;
        Weight boneMass = new Weight(boneMassValue, WeightUnit.KG);
        if (decoder.user == DistanceUnit.IMPERIAL) {
            boneMass = WeightConverter.toImperial(boneMass);
        }
        // Both masses are in the same unit here, so 3.0 of 72.5 gives about 4.14 percent; a zero
        // weight makes this NaN or infinite under float division.
        float boneMassPercentage = 100.0F * (boneMass.value / weight.value);
        float musclePercentage = PacketDecoder.combineBytes(bytes[9], bytes[10]) / 10.0F;
        Gender gender;
        // The top bit of byte 2 selects male; any other value falls to female, so every reading
        // gets a gender.
        if ((bytes[2] & 0x80) == 128) {
            gender = Gender.MALE;
        } else {
            gender = Gender.FEMALE;
        }
        // Masking reads the byte unsigned, so heights run 0 to 255.
        int heightInCm = bytes[3] & 0xff;
        float height = new Length(heightInCm, LengthUnit.CM).value;

        // Corrects the measured muscle percentage by gender and height
        if (gender == Gender.FEMALE) {
            // For a 170 cm woman a reading of 400 gives 40.0, scaled by 0.65 to 26.0 percent.
            if (height < 165.0F) {
                musclePercentage *= 0.72F;
            } else if (height >= 165.0F && height <= 175.0F) {
                musclePercentage *= 0.65F;
            } else if (height > 175.0F) {
                musclePercentage *= 0.6F;
            }
        } else if (gender == Gender.MALE) {
            if (height < 178.0F) {
                musclePercentage *= 0.72F;
            } else if (height >= 178.0F && height <= 185.0F) {
                musclePercentage *= 0.65F;
            } else if (height > 185.0F) {
                musclePercentage *= 0.6F;
            }
        }
        // Muscle mass uses the corrected percentage, so 26.0 percent of 72.5 gives 18.85.
        float muscleMassValue = musclePercentage / 100.0F * weight.value;
        Weight muscleMass = new Weight(muscleMassValue, weight.unit);
        // Visceral fat is one unsigned byte, 0 to 255, kept as a whole number.
        int visceralFat = bytes[11] & 0xff;
        float bodyWater = PacketDecoder.combineBytes(bytes[12], bytes[13]) / 10.0F;
        // Calorie advice is taken as a whole number, without the tenths scaling.
        int dailyCalorieAdvice = PacketDecoder.combineBytes(bytes[14], bytes[15]);
        // The reading and the metric list stay in the presenter's state for the save click.
        state.reading = new ScaleReading(weight, fatPercentage, fatMass, fatFreeMass, boneMassPercentage, boneMass,
                musclePercentage, muscleMass, visceralFat, bodyWater, dailyCalorieAdvice);
        // Builds eleven metrics, one per key, each from a field of the reading; this list is what
        // gets saved and what the mapper turns into rows.
        state.bodyMetrics = Arrays.asList(new BodyMetric[]{
                state.bodyMetricFactory.create("weight", state.reading.measuredAt.value),
                state.bodyMetricFactory.create("fat", state.reading.weight),
                state.bodyMetricFactory.create("fat_mass", state.reading.weightDefinition.value),
                state.bodyMetricFactory.create("fat_free_mass", state.reading.bmiDefinition.value),
                state.bodyMetricFactory.create("visceral", state.reading.muscleLevel),
                state.bodyMetricFactory.create("muscle_perc", state.reading.fatPercent),
                state.bodyMetricFactory.create("musclemass", state.reading.muscleDefinition.value),
                state.bodyMetricFactory.create("daily_calorie_advice", state.reading.dataSource),
                state.bodyMetricFactory.create("bonemass_percent", state.reading.bmi),
                state.bodyMetricFactory.create("bonemass", state.reading.fatDefinition.value),
                state.bodyMetricFactory.create("bodywater", state.reading.muscleMass)});

        MeasurementResultMapper mapper = presenter.state.mapper;
        List<BodyMetric> bodyMetrics = presenter.state.bodyMetrics;
        List<MeasurementResultItem> items = new ArrayList<>();
        for (int i = 0; i < bodyMetrics.size(); i++) {
            // Metrics the mapper cannot map come back null and are left out.
            MeasurementResultItem item = mapper.map(bodyMetrics.get(i));
            if (item != null) {
                items.add(item);
            }
        }
        List<MeasurementResultItem> shownItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            MeasurementResultItem item = items.get(i);
            // Only rows whose title is in the presenter's required keys are displayed, so saved
            // metrics can outnumber shown rows.
            if (MeasurementPresenter.requiredKeys.contains(item.title)) {
                shownItems.add(item);
            }
        }
        MeasurementAdapter measurementAdapter = presenter.view.adapter;
        // Replaces the adapter's list wholesale, which is why the full data-set change is
        // signalled next.
        measurementAdapter.items = shownItems;
        measurementAdapter.notifyDataSetChanged();

        // The cast assumes MainActivity hosts this fragment; any other activity throws
        // ClassCastException.
        String title = presenter.view.getString(velrato.android.virtuagym.pro.goetfit.R.string.new_data_received);
        ((MainActivity) presenter.view.getActivity()).getSupportActionBar().setTitle(title);
        presenter.view.mImageView.setImageResource(velrato.android.virtuagym.pro.goetfit.R.drawable.neo_health_onyx_detail);
        // The save button takes the tracker's primary colour.
        int buttonColor = presenter.tracker.getPrimaryColor();
        presenter.view.mSaveButton.setBackgroundColor(buttonColor);
    }

    @OnClick(velrato.android.virtuagym.pro.goetfit.R.id.device_measurement_save)
    public void onSaveButtonClicked() {
        MeasurementPresenter presenter = this.presenter;
        // Saves every metric built in onViewCreated, not just the shown rows; errors go to
        // ErrorLoggingSubscriber.
        BodyMetricsDao.saveAll(presenter.state.bodyMetrics).subscribe(new ErrorLoggingSubscriber());
        // Sets weight as the first selected metric in preferences before the progress tracker
        // opens.
        BaseApplication.prefs.setString("usersettings.selected_metric_1", "weight");
        ((MainActivity) presenter.view.getActivity()).showFragment(ProgressTrackerFragment.class, null, false, true);
    }
}
