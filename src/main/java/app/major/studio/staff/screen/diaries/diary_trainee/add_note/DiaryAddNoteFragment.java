/*
 * Creates a diary note or edits an existing one, depending on the isEdit argument. onViewCreated
 * reads the arguments and sets the titles. It then loads types and activities, plus the note when
 * editing, through ApiMain. Each list fills a popup menu anchored to its text field, and the note
 * fills the form. Picking a menu entry stores that entry's oid in selectedTheme or selectedAction.
 * The create button validates these and the description, formats currentDate, sends a create or
 * edit request, and returns to the previous screen when the result arrives. The loader stays up
 * until the activities arrive, or, when editing, until the note arrives.
 */
package app.major.studio.staff.screen.diaries.diary_trainee.add_note;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.major.studio.api.ApiMain;
import app.major.studio.models.Activity;
import app.major.studio.models.DiaryNote;
import app.major.studio.models.Type;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class DiaryAddNoteFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.tilTheme)
    TextInputLayout tilTheme;
    @BindView(R.id.etTheme)
    EditText etTheme;
    @BindView(R.id.ivArrowTheme)
    ImageView ivArrowTheme;
    @BindView(R.id.tilAction)
    TextInputLayout tilAction;
    @BindView(R.id.etAction)
    EditText etAction;
    @BindView(R.id.ivArrowAction)
    ImageView ivArrowAction;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.btnCreate)
    MaterialButton btnCreate;

    /**
     * Date sent with the note: the current time for a new note, or the note's own time once
     * showNote parses it.
     */
    private Calendar currentDate = Calendar.getInstance();
    /**
     * -1 means nothing chosen; validateFields refuses to submit while either selection is still
     * -1.
     */
    private long selectedAction = -1;
    private long selectedTheme = -1;

    /**
     * Both stay at their defaults when there are no arguments, which puts the screen in create
     * mode.
     */
    private long noteOid = -1;
    private boolean isEditNote = false;

    public DiaryAddNoteFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before initViews and loadData, since both branch on isEditNote.
        if (getArguments() != null && !getArguments().isEmpty()) {
            isEditNote = DiaryAddNoteFragmentArgs.fromBundle(getArguments()).getIsEdit();
            noteOid = DiaryAddNoteFragmentArgs.fromBundle(getArguments()).getOid();
        }
        initViews();
        loadData();
    }

    private void initViews() {
        // Hides the bottom navigation bar while the keyboard is open and shows it when it closes.
        // Events arriving while the fragment is not visible are ignored, so the bar is left alone
        // for other screens. The cast assumes the host activity is a RootActivity.
        KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(),
                isOpen -> {
                    if (!isVisible()) {
                        return;
                    }
                    if (isOpen) {
                        ((RootActivity) getActivity()).hideBottomNavigationBar();
                    } else {
                        ((RootActivity) getActivity()).showBottomNavigationBar();
                    }
                });

        // Only edit mode relabels the button; create mode keeps the button text from the layout.
        if (isEditNote) {
            btnCreate.setText("Редактировать");
            tvTitle.setText("Изменение записи");
        } else {
            tvTitle.setText("Создание записи");
        }
    }

    /**
     * Starts up to three requests with no order among their results; showActions or showNote
     * decides when the loader hides.
     */
    private void loadData() {
        showLoading();
        ApiMain.getInstance().getTypes(this).observe(getViewLifecycleOwner(), this::showTypes);
        ApiMain.getInstance().getActivities(this).observe(getViewLifecycleOwner(), this::showActions);
        if (isEditNote) {
            ApiMain.getInstance().getNote(noteOid, this).observe(getViewLifecycleOwner(), this::showNote);
        }
    }

    private void showTypes(List<Type> types) {
        PopupMenu popupMenu = new PopupMenu(getContext(), etTheme, Gravity.BOTTOM);
        Menu menu = popupMenu.getMenu();
        menu.clear();
        // Menu item ids are the hash codes of the type oids
        for (int i = 0; i < types.size(); i++) {
            Type currentType = types.get(i);
            menu.add(Menu.NONE, currentType.getOid().hashCode(), i, currentType.getName());
        }
        // Maps the clicked id back to a type by recomputing each oid's hash. The first match wins;
        // no match leaves the selection unchanged and returns false.
        popupMenu.setOnMenuItemClickListener(item -> {
            for (Type mType : types) {
                if (mType.getOid().hashCode() == item.getItemId()) {
                    selectedTheme = mType.getOid();
                    etTheme.setText(mType.getName());
                    return true;
                }
            }
            return false;
        });
        // No listener is set here until the types arrive, so before then tapping the field opens
        // no menu.
        etTheme.setOnClickListener(v -> popupMenu.show());
    }

    private void showActions(List<Activity> actions) {
        PopupMenu popupMenu = new PopupMenu(getContext(), etAction, Gravity.BOTTOM);
        Menu menu = popupMenu.getMenu();
        menu.clear();
        for (int i = 0; i < actions.size(); i++) {
            Activity action = actions.get(i);
            menu.add(Menu.NONE, action.getOID().hashCode(), i, action.getName());
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            for (Activity mAction : actions) {
                if (mAction.getOID().hashCode() == item.getItemId()) {
                    selectedAction = mAction.getOID();
                    etAction.setText(mAction.getName());
                    return true;
                }
            }
            return false;
        });
        etAction.setOnClickListener(v -> popupMenu.show());
        // In create mode the form is shown as soon as the activities arrive, whether or not the
        // types have; in edit mode showNote shows it instead.
        if (!isEditNote) {
            hideLoading();
        }
    }

    /**
     * Fills the form and both selections from the loaded note, so an unchanged edit passes
     * validateFields. If the date text fails to parse, fromDate falls back to the current time.
     */
    private void showNote(DiaryNote note) {
        currentDate = fromDate(note.getDateTime());
        etTheme.setText(note.getType().getName());
        selectedTheme = note.getType().getOID();
        etAction.setText(note.getActivity().getName());
        selectedAction = note.getActivity().getOID();
        etDescription.setText(note.getText());
        hideLoading();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        } else {
            return false;
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnCreate)
    void onCreateClick() {
        if (!validateFields()) {
            return;
        }
        KeyboardUtils.hideKeyboard(getActivity(), svContent);
        // Produces text in the yyyy-MM-ddTHH:mm:ss pattern, with a literal T and no time zone
        // part, in the device's default locale and zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        String formattedDate = dateFormat.format(currentDate.getTime());
        // Both branches send the current user's oid and call onBackPressed when the returned
        // observable emits.
        if (isEditNote) {
            ApiMain.getInstance().editNote(noteOid, etDescription.getText().toString(), formattedDate, selectedAction, selectedTheme, UserRepository.getUserOid(), this).observe(getViewLifecycleOwner(),
                    result -> onBackPressed());
        } else {
            ApiMain.getInstance().createNote(etDescription.getText().toString(), formattedDate, selectedAction, selectedTheme, UserRepository.getUserOid(), this).observe(getViewLifecycleOwner(),
                    result -> onBackPressed());
        }
    }

    /**
     * Checks the action, then the theme, then the description, and toasts only the first problem
     * found; returns true only when all three pass.
     */
    private boolean validateFields() {
        if (selectedAction == -1) {
            Toast.makeText(getContext(), "Выберите действие", Toast.LENGTH_SHORT).show();
        } else if (selectedTheme == -1) {
            Toast.makeText(getContext(), "Выберите тему", Toast.LENGTH_SHORT).show();
        } else if (etDescription.getText().toString().isEmpty() || etDescription.getText().toString().equals("")){
            Toast.makeText(getContext(), "Заполните описание", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * A parse failure is printed, a toast is shown, and the current time is returned; on success
     * the parsed instant is set on a fresh Calendar.
     */
    private Calendar fromDate(String dateText) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = DateUtils.parseFullDate(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            c.setTime(date);
        } else {
            Toast.makeText(getActivity(), "Parse error", Toast.LENGTH_SHORT).show();
            return Calendar.getInstance();
        }
        return c;
    }

    @Override
    public void showLoading() {
        // pbLoader is null while the views are not bound, so a call at that time does nothing.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
        svContent.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
        svContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_diary_note;
    }
}
