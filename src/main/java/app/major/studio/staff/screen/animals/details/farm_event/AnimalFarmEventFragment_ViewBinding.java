/*
 * Connects AnimalFarmEventFragment's view fields to views found by ID under a given root, and
 * routes the back icon, add-preparation button, add-animal text and save button to the fragment's
 * click handlers. The constructor does every lookup at once and throws on the first missing or
 * wrongly typed view. unbind must then run exactly once. It drops each view reference and detaches
 * the four listeners, so the fragment no longer holds on to the old layout.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalFarmEventFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null here is how a second unbind call is
     * detected.
     */
    private AnimalFarmEventFragment target;

    /**
     * The views that got click listeners are kept here because unbind nulls the fragment's own
     * fields before it detaches these listeners.
     */
    private View ivBackClickView;
    private View fabAddPreparationClickView;
    private View tvAddAnimalClickView;
    private View btnSaveClickView;

    public AnimalFarmEventFragment_ViewBinding(final AnimalFarmEventFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent under source, and the description names the
        // field and the handler in that error. The view is fetched untyped first because it serves
        // both as the typed field and as the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous accepted tap has
        // been re-enabled, so a quick double tap usually calls onBackClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // Views with no click handler are found and cast in one step. A view whose class differs
        // from the one requested fails here, not later inside the fragment.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        view = Utils.findRequiredView(source, R.id.fabAddPreparation, "field 'fabAddPreparation' and method 'onFabClick'");
        target.fabAddPreparation = Utils.castView(view, R.id.fabAddPreparation, "field 'fabAddPreparation'", FloatingActionButton.class);
        fabAddPreparationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFabClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddAnimal, "field 'tvAddAnimal' and method 'onAddAnimalClick'");
        target.tvAddAnimal = Utils.castView(view, R.id.tvAddAnimal, "field 'tvAddAnimal'", TextView.class);
        tvAddAnimalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddAnimalClick();
            }
        });
        target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
        target.rvAddedPreparations = Utils.findRequiredViewAsType(source, R.id.rvAddedPreparations, "field 'rvAddedPreparations'", RecyclerView.class);
        // Tapping save calls the fragment's checkCheckValidFields, not a save method, so any
        // saving goes through that method first.
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'checkCheckValidFields'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
        btnSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkCheckValidFields();
            }
        });
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
        target.tvPreparationsHeader = Utils.findRequiredViewAsType(source, R.id.tvPreparationsHeader, "field 'tvPreparationsHeader'", TextView.class);
        target.tvNoSelectedPreparations = Utils.findRequiredViewAsType(source, R.id.tvNoSelectedPreparations, "field 'tvNoSelectedPreparations'", TextView.class);
        target.ivIconBtnFirst = Utils.findRequiredViewAsType(source, R.id.ivIconBtnFirst, "field 'ivIconBtnFirst'", ImageView.class);
        target.clButtonSecond = Utils.findRequiredViewAsType(source, R.id.clButtonSecond, "field 'clButtonSecond'", ConstraintLayout.class);
        target.ivIconBtnSecond = Utils.findRequiredViewAsType(source, R.id.ivIconBtnSecond, "field 'ivIconBtnSecond'", ImageView.class);
        target.tvBtnSecond = Utils.findRequiredViewAsType(source, R.id.tvBtnSecond, "field 'tvBtnSecond'", TextView.class);
        target.ivBtnMore = Utils.findRequiredViewAsType(source, R.id.ivBtnMore, "field 'ivBtnMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so a repeated call
        // throws IllegalStateException instead of touching a released fragment.
        AnimalFarmEventFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a newly bound field must be
        // added in both places.
        target.ivBack = null;
        target.tvTitle = null;
        target.pbLoader = null;
        target.fabAddPreparation = null;
        target.tvAddAnimal = null;
        target.llParameters = null;
        target.rvAddedPreparations = null;
        target.btnSave = null;
        target.tvSubtitle = null;
        target.tvPreparationsHeader = null;
        target.tvNoSelectedPreparations = null;
        target.ivIconBtnFirst = null;
        target.clButtonSecond = null;
        target.ivIconBtnSecond = null;
        target.tvBtnSecond = null;
        target.ivBtnMore = null;

        // The anonymous listeners capture target, so they are removed to keep a view that outlives
        // the fragment from keeping the fragment reachable.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        fabAddPreparationClickView.setOnClickListener(null);
        fabAddPreparationClickView = null;
        tvAddAnimalClickView.setOnClickListener(null);
        tvAddAnimalClickView = null;
        btnSaveClickView.setOnClickListener(null);
        btnSaveClickView = null;
    }
}
