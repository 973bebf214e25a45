/*
 * Bottom sheet that gets scanned tag strings and a parcelable listener through its arguments, then
 * asks the API on each resume whether those tags are attached. A single attached result goes
 * straight to the listener; other results are listed for the user to pick from. A pick, an empty
 * reply, an API error or a missing argument each end in dismiss.
 */
package app.major.studio.staff.screen.animals.tag_selection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.AnimalTagAttached;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimalTagSelectionDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener {

    /**
     * Extends Parcelable so the caller's listener can travel inside the fragment's arguments
     * bundle.
     */
    public interface AnimalTagSelectionListener extends Parcelable {

        void onTagSelected(long productOid);

        void onAttachTag(String tag);
    }

    private static final String TAGS_ARGUMENTS_KEY = "TAGS_ARGUMENTS_KEY";
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

    private ArrayList<String> tags;
    private AnimalTagSelectionListener clickListener = null;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvTags)
    RecyclerView rvTags;

    @BindView(R.id.btnCancel)
    TextView btnCancel;

    /**
     * Tags and listener reach the fragment only through these arguments, which onViewCreated reads
     * back; without them the sheet shows an error toast and closes.
     */
    public static AnimalTagSelectionDialogFragment newInstance(ArrayList<String> tags, AnimalTagSelectionListener listener) {
        Bundle args = new Bundle();
        args.putStringArrayList(TAGS_ARGUMENTS_KEY, tags);
        args.putParcelable(LISTENER_ARGUMENTS_KEY, listener);
        AnimalTagSelectionDialogFragment fragment = new AnimalTagSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && !getArguments().isEmpty()) {
            clickListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
            tags = getArguments().getStringArrayList(TAGS_ARGUMENTS_KEY);
        }
        // A missing listener or an empty tag list shows a short toast and dismisses, but the
        // cancel button is still wired below.
        if (clickListener == null || tags == null || tags.isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
        }
        btnCancel.setOnClickListener(v -> dismiss());

    }

    @Override
    public void onResume() {
        super.onResume();

        // The request runs in onResume, after onViewCreated has read the arguments; results arrive
        // through LiveData tied to this fragment, and failures come through the OnApiErrorListener
        // methods below.
        ApiMain.getInstance().isAnimalTagsAttached(tags, this).observe(this, this::onTagsInfoLoaded);
    }

    private void onTagsInfoLoaded(List<AnimalTagAttached> tagInfo) {
        // With nothing to choose from, the sheet simply closes.
        if (CollectionUtils.isEmpty(tagInfo)) {
            dismiss();
            return;
        }

        boolean hasAlreadyAttachedTags = false;
        for (AnimalTagAttached animalTagInfo : tagInfo) {
            if (animalTagInfo.isAttached()) {
                hasAlreadyAttachedTags = true;
                break;
            }
        }

        // Example: a reply of one attached item selects its oid at once, while one unattached
        // item, or two items with one attached, still shows the list.
        if (hasAlreadyAttachedTags && tagInfo.size() == 1) {
            clickListener.onTagSelected(tagInfo.get(0).getOid());
            dismiss();
            return;
        }

        if (hasAlreadyAttachedTags) {
            tvTitle.setText("В радиусе было найдено несколько меток. Выберите нужный вариант");
        } else {
            tvTitle.setText("Найденные метки непривязаны. Свяжите метки с животным");
        }

        // This wrapper dismisses the sheet after passing each tap on, so one tap ends the
        // selection.
        AnimalTagSelectionAdapter adapter = new AnimalTagSelectionAdapter(tagInfo, new AnimalTagSelectionListener() {
            @Override
            public void onTagSelected(long productOid) {
                clickListener.onTagSelected(productOid);
                dismiss();
            }

            @Override
            public void onAttachTag(String tag) {
                clickListener.onAttachTag(tag);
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
        // Stable ids match the adapter's hash-based getItemId.
        adapter.setHasStableIds(true);
        rvTags.setHasFixedSize(true);
        rvTags.setAdapter(adapter);

        rvTags.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /**
     * Both loader helpers do nothing once pbLoader has been cleared by unbinding.
     */
    public void showLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    /**
     * Each error callback hands the error to the host when it is a RootActivity, then closes the
     * sheet either way.
     */
    @Override
    public void onError(String errorMsg) {
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onError(errorMsg);
        }

        dismiss();
    }

    @Override
    public void onApiError(String errorText, String requestKey) {
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onApiError(errorText, requestKey);
        }

        dismiss();
    }

    @Override
    public void onUnauthorized() {
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onUnauthorized();
        }

        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_animal_tag_selection;
    }
}
