/*
 * Wraps FilesFragment in a full-screen dialog. newInstance stores the record oid in the arguments,
 * and onCreate applies the app theme as the dialog style. onViewCreated then places a
 * FilesFragment for that oid in the container, and onBackClick closes the dialog.
 */
package app.major.studio.staff.screen.files;

import android.os.Bundle;
import android.view.View;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomDialogFragment;

/**
 * Full-screen dialog with a record's files (FilesFragment) under a back button.
 */
public class FilesDialogFragment extends CustomDialogFragment {

    private static final String OID_ARG_KEY = "OID_ARG_KEY";

    public static FilesDialogFragment newInstance(Long oid) {
        Bundle args = new Bundle();
        // putLong takes a primitive, so a null oid fails to unbox and throws here.
        args.putLong(OID_ARG_KEY, oid);
        FilesDialogFragment fragment = new FilesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_files;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation. After a restore, the child fragment manager brings back the
        // FilesFragment it already holds, and replacing it again would rebuild that fragment.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, FilesFragment.newInstance(requireArguments().getLong(OID_ARG_KEY)))
                    .commit();
        }
    }

    /**
     * Dismissing closes the whole dialog, including the child FilesFragment.
     */
    void onBackClick() {
        dismiss();
    }
}
