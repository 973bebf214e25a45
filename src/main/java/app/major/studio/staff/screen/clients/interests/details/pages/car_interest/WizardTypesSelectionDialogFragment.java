/*
 * Shows a dialog listing every type nested in the given WizardType groups and reports the tapped
 * type to a listener. newInstance puts the groups and the listener into the arguments as
 * parcelables. onCreateDialog reads them back, flattens the groups into one list and attaches an
 * adapter whose inner listener forwards the choice and then closes the dialog. The cancel button
 * only dismisses.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.WizardType;
import app.major.studio.staff.R;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WizardTypesSelectionDialogFragment extends DialogFragment {
    private ArrayList<WizardType> types;
    private OnTypeSelectedListener listener;

    private final static String TYPES_ARGUMENTS_KEY = "TYPES_ARGUMENTS_KEY";
    private final static String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

    public static WizardTypesSelectionDialogFragment newInstance(ArrayList<WizardType> types, OnTypeSelectedListener listener) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(TYPES_ARGUMENTS_KEY, types);
        // The listener travels in the arguments as a Parcelable, which is why
        // OnTypeSelectedListener extends Parcelable.
        arguments.putParcelable(LISTENER_ARGUMENTS_KEY, listener);
        WizardTypesSelectionDialogFragment fragment = new WizardTypesSelectionDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getActivity()
                .getLayoutInflater()
                .inflate(R.layout.dialog_wizard_type_picker, null);

        RecyclerView rvTypes = view.findViewById(R.id.rvTypes);

        // Read from the arguments each time the dialog is created.
        types = getArguments().getParcelableArrayList(TYPES_ARGUMENTS_KEY);
        listener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);

        List<WizardType.Type> typeList = new ArrayList<>();
        // Groups with a null or empty type list are skipped and the rest are concatenated in group
        // order. For example, groups with 2, 0 and 3 types give 5 rows.
        for (WizardType type : types) {
            if (CollectionUtils.isEmpty(type.getTypes())) continue;
            typeList.addAll(type.getTypes());
        }

        WizardTypesAdapter adapter = new WizardTypesAdapter(typeList, new OnTypeSelectedListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            @Override
            public void onTypeSelected(WizardType.Type type) {
                // The dialog closes after a tap even when no listener came through the arguments.
                if (listener != null) {
                    listener.onTypeSelected(type);
                }
                dismiss();
            }
        });

        adapter.setHasStableIds(true);
        rvTypes.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTypes.setHasFixedSize(true);
        rvTypes.setAdapter(adapter);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setNegativeButton("Отмена", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, for example before the dialog exists, so the
        // rounded background is set only when both are present.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    public interface OnTypeSelectedListener extends Parcelable {
        void onTypeSelected(WizardType.Type type);
    }
}
