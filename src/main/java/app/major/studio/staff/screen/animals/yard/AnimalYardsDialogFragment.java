/*
 * Bottom-sheet dialog that loads the yards available for a set of animal oids and lets the user
 * pick one. newInstance packs the oids as a long array and the listener as a Parcelable into the
 * fragment arguments. onViewCreated unpacks them and closes the dialog with a toast if either is
 * missing. Otherwise it asks ApiMain for yards and observes the result. onYardsLoaded fills the
 * list with an adapter whose wrapper forwards the picked yard to the caller's listener and then
 * dismisses. Request failures arrive through the OnApiErrorListener methods, which pass them to
 * the hosting RootActivity and dismiss.
 */
package app.major.studio.staff.screen.animals.yard;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.AnimalYardsResponse;
import app.major.studio.models.animals.AnimalYard;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimalYardsDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener {

    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them
     * back.
     */
    private static final String OIDS_ARGUMENTS_KEY = "OIDS_ARGUMENTS_KEY";
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvYards)
    RecyclerView rvYards;
    @BindView(R.id.btnCancel)
    TextView btnCancel;

    /**
     * Filled from the arguments in onViewCreated and sent unchanged as the request's animal list.
     */
    private ArrayList<Long> animalOids;
    private AnimalYardSelectionListener clickListener = null;

    /**
     * @param oids     oids of the selected animals.
     * @param listener listener notified when a yard is selected.
     * @return A new instance of fragment AnimalYardsDialogFragment.
     */
    public static AnimalYardsDialogFragment newInstance(@NonNull ArrayList<Long> oids, @NonNull AnimalYardSelectionListener listener) {
        // Bundle has no putter for a List of Long, so the boxed oids are copied in order into a
        // long[]; for example [12, 7] becomes {12, 7}. A null element would throw when it is
        // unboxed.
        Bundle arguments = new Bundle();

        long[] primitiveArray = new long[oids.size()];

        for (int i = 0; i < oids.size(); i++) {
            primitiveArray[i] = oids.get(i);
        }

        arguments.putLongArray(OIDS_ARGUMENTS_KEY, primitiveArray);
        // The listener travels inside the arguments as a Parcelable, which is why
        // AnimalYardSelectionListener extends Parcelable.
        arguments.putParcelable(LISTENER_ARGUMENTS_KEY, listener);

        AnimalYardsDialogFragment fragment = new AnimalYardsDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_animal_yard_selection;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the arguments are null or empty, both fields keep their starting value of null, and
        // the check below then closes the dialog.
        if (getArguments() != null && !getArguments().isEmpty()) {
            clickListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);

            animalOids = new ArrayList<>();

            long[] primitiveArray = getArguments().getLongArray(OIDS_ARGUMENTS_KEY);

            if (primitiveArray != null) {
                for (int i = 0; i < primitiveArray.length; i++) {
                    animalOids.add(primitiveArray[i]);
                }
            }
        }

        // A missing listener or an empty oid list ends here with a short toast and a dismiss, and
        // no request is sent.
        if (clickListener == null || CollectionUtils.isEmpty(animalOids)) {
            Toast.makeText(getActivity(), "Внутренняя ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        btnCancel.setOnClickListener(v -> dismiss());

        // The fragment is passed both as the error listener for the request and as the lifecycle
        // owner when observing its result.
        ApiMain.getInstance().getAnimalYards(animalOids, this).observe(this, this::onYardsLoaded);
    }

    private void onYardsLoaded(@Nullable AnimalYardsResponse response) {
        // A null response or an empty yard list dismisses with a toast instead of showing an empty
        // list.
        if (response == null || CollectionUtils.isEmpty(response.getYards())) {
            Toast.makeText(getActivity(), "Нет доступных складов/дворов для перегона", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        List<AnimalYard> yards = response.getYards();

        // The adapter gets a wrapper rather than clickListener itself, so each pick notifies the
        // caller first and then closes the dialog. The two Parcelable methods are required by the
        // interface type.
        AnimalYardSelectionAdapter adapter = new AnimalYardSelectionAdapter(yards, new AnimalYardSelectionListener() {
            @Override
            public void onYardSelected(AnimalYard yard) {
                clickListener.onYardSelected(yard);
                dismiss();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

        });

        // Stable ids come from the adapter's getItemId, which returns each yard's oid. This must
        // be set before setAdapter, because RecyclerView rejects the change once the adapter has
        // observers.
        adapter.setHasStableIds(true);

        rvYards.setHasFixedSize(true);
        rvYards.setAdapter(adapter);
        rvYards.setVisibility(View.VISIBLE);

        // The loader is hidden only on this success path; the error paths dismiss the dialog
        // instead.
        hideLoading();
    }

    public void showLoading() {
        // The null check covers calls made before the views are bound or after they are cleared.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // With no activity attached, the error is dropped and the dialog stays open. Each handler
        // here expects the host to be a RootActivity.
        if (getActivity() == null) return;
        ((RootActivity) getActivity()).onError(message);
        dismiss();
    }

    @Override
    public void onApiError(String errorText, String requestKey) {
        if (getActivity() == null) return;
        ((RootActivity) getActivity()).onApiError(errorText, requestKey);
        dismiss();
    }

    @Override
    public void onUnauthorized() {
        if (getActivity() == null) return;
        ((RootActivity) getActivity()).onUnauthorized();
        dismiss();
    }

    /**
     * Callback for the chosen yard. It extends Parcelable so that newInstance can store an
     * implementation in the fragment arguments.
     */
    public interface AnimalYardSelectionListener extends Parcelable {
        void onYardSelected(AnimalYard yard);
    }

}
