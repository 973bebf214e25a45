/*
 * Abstract reader screen that turns the reader callbacks inherited from AnimalsReaderBaseFragment
 * into view updates: a green scanning or red idle status, an error text, and a label counting the
 * inherited tags collection. Subclasses supply only the title through getTitle, which is shown
 * once the view exists. The search icon runs AnimalsSearch, lists its matches in a results dialog,
 * and opens the details of the animal the user picks. The loader methods check pbLoader for null,
 * so they do nothing after the views are unbound.
 */
package app.major.studio.staff.screen.animals;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.animals.attach_tag.AnimalsByCodeResultsDialogFragment;
import app.major.studio.staff.screen.animals.search.AnimalsSearch;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class AnimalsReaderDefaultFragment extends AnimalsReaderBaseFragment {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.ivStatus) ImageView ivStatus;
    @BindView(R.id.tvStatus) TextView tvStatus;
    @BindView(R.id.tvTagsCounter) TextView tvTagsCounter;
    @BindView(R.id.tvHint) TextView tvHint;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(getTitle());
    }

    /**
     * Replaces the found tags with eleven entries, "1111" followed by "1" through "10", then hands
     * them to proceedFoundTags.
     */
    private void addTestTags(View v) {
        Toast.makeText(getContext(), "Обработка этого нажатия работает только на дебаг сборке. Для теста", Toast.LENGTH_LONG).show();
        tags.clear();
        tags.add("1111");
        for(int i = 1; i <= 10; i++) {
            tags.add(String.valueOf(i));
        }
        proceedFoundTags();
    }

    /**
     * Feeds the single tag "1" through onFoundTag, which refreshes the counter, and then through
     * proceedFoundTags.
     */
    private void onTestFoundTag(View view) {
        Toast.makeText(getContext(), "Обработка этого нажатия работает только на дебаг сборке. Для теста", Toast.LENGTH_LONG).show();
        onFoundTag("1");
        proceedFoundTags();
    }

    protected abstract String getTitle();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animals_reader;
    }

    @Override
    protected void onReadingStart() {
        // The counter is refreshed before it is made visible, so it never shows a stale number
        // from an earlier session.
        updateTagsCounter();
        tvTagsCounter.setVisibility(View.VISIBLE);
        ivStatus.setImageResource(R.drawable.ic_scanning);
        ivStatus.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
        tvStatus.setText(getResources().getString(R.string.reader_scanning));
        tvStatus.setTextColor(getResources().getColor(R.color.green));
    }

    @Override
    protected void onReadingStop() {
        // Views are set to null on unbind, so a stop that arrives after the view is gone returns
        // here without touching them.
        if (ivStatus == null) return;
        ivStatus.setImageResource(R.drawable.ic_alert);
        ivStatus.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        tvStatus.setText(getResources().getString(R.string.reader_not_scanning));
        tvStatus.setTextColor(getResources().getColor(R.color.red));
        tvTagsCounter.setVisibility(View.GONE);
    }

    @Override
    protected void onReadingError(String errorDescription) {
        tvStatus.setText(errorDescription);
        // The hint is hidden so that only the error text remains as the status explanation.
        tvHint.setVisibility(View.GONE);
    }

    @Override
    protected void onFoundTag(String tag) {
        // Only the counter is refreshed here; the tag itself is not shown.
        updateTagsCounter();
    }

    @Override
    protected void onTagAttachedToAnimal(String tag, AnimalByCode animal) {
        Toast.makeText(getActivity(), "Метка успешно привязана", Toast.LENGTH_LONG).show();
    }

    private void updateTagsCounter() {
        // Uses the default locale and the current tags size, so three collected tags render the
        // label with the number 3.
        tvTagsCounter.setText(String.format(Locale.getDefault(),"Найдено меток: %d", tags.size()));
    }

    @OnClick(R.id.ivSearch)
    void onSearchClick() {
        // The callback receives the matches, shows them in a child dialog titled for search
        // results, and hides the loader once the dialog is up.
        AnimalsSearch.search(this, animals -> {

                    AnimalsByCodeResultsDialogFragment dialog
                            = AnimalsByCodeResultsDialogFragment.newInstance(animals, "Результаты поиска");
                    dialog.setClickListener(this::onSearchedAnimalSelected);
                    dialog.show(getChildFragmentManager(), null);
                    hideLoading();

                }
        );
    }

    protected void onSearchedAnimalSelected(AnimalByCode animal) {
        // Passes the animal's oid and the flag true to openAnimalDetails.
        openAnimalDetails(animal.getOid(), true);
    }

    @Override
    public void showLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.INVISIBLE);
    }
}
