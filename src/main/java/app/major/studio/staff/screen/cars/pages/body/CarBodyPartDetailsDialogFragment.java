/*
 * Bottom sheet that shows a body part's defect text, notes and photos, each section only when it
 * has content. newInstance puts only the non-empty values into the argument Bundle. onViewCreated
 * reads them back and hides each section, together with its title, when its value is absent.
 * Tapping a photo turns the photo list into URLs and opens a gallery dialog at the tapped index.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.CarBodyCategory;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CarBodyPartDetailsDialogFragment extends CustomBottomSheetDialogFragment implements CarBodyPhotosAdapter.PhotoClickListener {

    /**
     * Argument keys; each is present only if newInstance got a non-empty value for it.
     */
    private static final String DEFECT_KEY = "DEFECT_KEY";
    private static final String NOTES_KEY = "NOTES_KEY";
    private static final String PHOTOS_KEY = "PHOTOS_KEY";

    @BindView(R.id.rvPhotos)
    RecyclerView rvPhotos;
    @BindView(R.id.tvDefectTitle)
    TextView tvDefectTitle;
    @BindView(R.id.tvDefect)
    TextView tvDefect;
    @BindView(R.id.tvNotesTitle)
    TextView tvNotesTitle;
    @BindView(R.id.tvNotes)
    TextView tvNotes;

    public static CarBodyPartDetailsDialogFragment newInstance(String defect, String notes, ArrayList<CarBodyCategory.Step.Part.Photo> photos) {

        Bundle args = new Bundle();

        // Empty values are left out, so a call with nothing to show produces an empty Bundle that
        // onViewCreated can detect.
        if (!StringUtils.isEmpty(defect))
            args.putString(DEFECT_KEY, defect);

        if (!StringUtils.isEmpty(notes))
            args.putString(NOTES_KEY, notes);

        if (!CollectionUtils.isEmpty(photos))
            args.putParcelableArrayList(PHOTOS_KEY, photos);

        CarBodyPartDetailsDialogFragment fragment = new CarBodyPartDetailsDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reached when newInstance got an empty defect, empty notes and no photos. The sheet then
        // shows a long toast and closes instead of showing an empty layout.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getContext(), "Не удалось загрузить информацию о части", Toast.LENGTH_LONG).show();
            dismiss();
            return;
        }

        // Keys that were left out read back as null.
        String defect = getArguments().getString(DEFECT_KEY);
        String notes = getArguments().getString(NOTES_KEY);
        ArrayList<CarBodyCategory.Step.Part.Photo> photos = getArguments().getParcelableArrayList(PHOTOS_KEY);

        // Each text section shares its visibility with its title, so a title never shows without
        // its text.
        if (!StringUtils.isEmpty(defect)) {
            tvDefect.setText(defect);
            tvDefect.setVisibility(View.VISIBLE);
            tvDefectTitle.setVisibility(View.VISIBLE);
        } else {
            tvDefect.setVisibility(View.GONE);
            tvDefectTitle.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(notes)) {
            tvNotes.setText(notes);
            tvNotes.setVisibility(View.VISIBLE);
            tvNotesTitle.setVisibility(View.VISIBLE);
        } else {
            tvNotes.setVisibility(View.GONE);
            tvNotesTitle.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isEmpty(photos)) {
            // The fragment itself is the click listener, so photo taps come back to onPhotoClick.
            CarBodyPhotosAdapter adapter = new CarBodyPhotosAdapter(photos, this);
            rvPhotos.setAdapter(adapter);
            rvPhotos.setVisibility(View.VISIBLE);
        } else rvPhotos.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        // Layout id for the base class. It has to contain all five ids bound as required views.
        return R.layout.dialog_car_body_defect;
    }

    @Override
    public void onPhotoClick(List<CarBodyCategory.Step.Part.Photo> photos, int position) {

        // Order is kept, so position still points at the tapped photo in urls. A tap on the second
        // of three photos opens the gallery at index 1.
        ArrayList<String> urls = new ArrayList<>();
        for (CarBodyCategory.Step.Part.Photo photo : photos) {
            urls.add(photo.getUrl());
        }

        GalleryDialogFragment dialogFragment = GalleryDialogFragment.newInstance(urls, position);
        // Shown through the child fragment manager, so the gallery is tied to this sheet.
        dialogFragment.show(getChildFragmentManager(), null);
    }
}
