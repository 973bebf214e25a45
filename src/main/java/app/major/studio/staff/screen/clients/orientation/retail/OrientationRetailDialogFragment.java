/*
 * Hosts the retail orientation screen as a dialog with the app theme that serves only as a
 * container for a child fragment. newInstance packs the orientation category, the category, the
 * selected item and a client id into arguments. onCreate reads them into fields. onResume copies
 * the fields into a new bundle under the keys OrientationRetailFragmentArgs reads and adds an
 * OrientationRetailFragment to the flRoot container. A back press closes the whole dialog.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.models.OrientationCategories;
import app.major.studio.models.OrientationCategoriesModel;
import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

public class OrientationRetailDialogFragment extends DialogFragment implements OnBackPressedListener {

    /**
     * Keys for this dialog's own arguments; the child fragment receives a separate bundle with
     * different keys.
     */
    private static final String ORIENTATION_CATEGORY_ARGUMENTS_KEY = "ORIENTATION_CATEGORY_ARGUMENTS_KEY";
    private static final String CATEGORY_ARGUMENTS_KEY = "CATEGORY_ARGUMENTS_KEY";
    private static final String SELECTED_ITEM_ARGUMENTS_KEY = "SELECTED_ITEM_ARGUMENTS_KEY";
    private static final String CLIENT_OID_ARGUMENTS_KEY = "CLIENT_OID_ARGUMENTS_KEY";

    private OrientationCategories orientationCategory;
    private OrientationCategoriesModel category;
    private int selectedItem;
    /**
     * -1 marks a missing client id. It stays -1 when there are no arguments and is also the
     * fallback passed to getLong.
     */
    private Long clientOid = -1L;

    public static OrientationRetailDialogFragment newInstance(OrientationCategories pOrientationCategory,
                                                              OrientationCategoriesModel pCategory, int selectedItem, long clientOid) {
        Bundle args = new Bundle();
        args.putParcelable(ORIENTATION_CATEGORY_ARGUMENTS_KEY, pOrientationCategory);
        args.putParcelable(CATEGORY_ARGUMENTS_KEY, pCategory);
        args.putInt(SELECTED_ITEM_ARGUMENTS_KEY, selectedItem);
        args.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOid);
        OrientationRetailDialogFragment fragment = new OrientationRetailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it sits in onCreate rather than a
        // later callback.
        setStyle(STYLE_NORMAL, R.style.AppTheme);

        if (getArguments() != null) {
            orientationCategory = getArguments().getParcelable(ORIENTATION_CATEGORY_ARGUMENTS_KEY);
            category = getArguments().getParcelable(CATEGORY_ARGUMENTS_KEY);
            selectedItem = getArguments().getInt(SELECTED_ITEM_ARGUMENTS_KEY);
            clientOid = getArguments().getLong(CLIENT_OID_ARGUMENTS_KEY, -1L);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) return;

        Window window = getDialog().getWindow();
        // The fade animation is applied in onStart because the dialog and its window exist by
        // then.
        window.setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout supplies the flRoot container that onResume adds the child fragment
        // to.
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentManager fm = getChildFragmentManager();
        // onResume runs on every return to the foreground, and after recreation the child manager
        // restores the earlier fragment. This check keeps a second copy from being stacked on top.
        if (fm.findFragmentById(R.id.flRoot) != null) return;
        FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = new Bundle();
        // These four keys must match the ones OrientationRetailFragmentArgs.fromBundle looks for,
        // character for character, including the escaped characters in this first key. Any
        // mismatch makes it throw for a missing required argument.
        bundle.putParcelable("orientationCategor\u0421\u0453", orientationCategory);
        bundle.putParcelable("category", category);
        bundle.putInt("selectedItem", selectedItem);
        // putLong unboxes clientOid; it is never null here, because both the field initializer and
        // onCreate assign a number.
        bundle.putLong("clientOid", clientOid);

        OrientationRetailFragment retailFragment = new OrientationRetailFragment();
        retailFragment.setArguments(bundle);

        ft.add(R.id.flRoot, retailFragment);
        ft.commit();
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return true;
    }
}
