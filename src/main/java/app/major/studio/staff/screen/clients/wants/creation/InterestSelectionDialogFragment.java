/*
 * Shows a list of interests in an alert dialog, hands the one the user taps to a listener from the
 * caller, then closes. newInstance stores the list and the listener in the arguments bundle, which
 * is why the listener interface extends Parcelable. onCreateDialog reads both back, builds an
 * InterestSelectionAdapter around a wrapping listener and puts the list in the dialog. onStart
 * then gives the window a rounded background.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.ClientWant;
import app.major.studio.staff.R;

import java.util.ArrayList;

public class InterestSelectionDialogFragment extends DialogFragment {

    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";
    private static final String INTERESTS_ARGUMENTS_KEY = "INTERESTS_ARGUMENTS_KEY";

    private ArrayList<ClientWant.Interest> interests;
    private OnInterestSelectedListener clickListener;

    public static InterestSelectionDialogFragment newInstance(ArrayList<ClientWant.Interest> interests,
                                                              OnInterestSelectedListener clickListener) {
        Bundle args = new Bundle();
        args.putParcelable(LISTENER_ARGUMENTS_KEY, clickListener);
        args.putParcelableArrayList(INTERESTS_ARGUMENTS_KEY, interests);

        InterestSelectionDialogFragment fragment = new InterestSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_interest_selection, null);
        RecyclerView rvInterests = view.findViewById(R.id.rvInterests);

        interests = getArguments().getParcelableArrayList(INTERESTS_ARGUMENTS_KEY);
        clickListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);

        // The wrapper passes the choice on and then dismisses, so the caller's listener does not
        // need to close the dialog. It implements describeContents and writeToParcel because the
        // interface extends Parcelable, and it is only handed to the adapter.
        InterestSelectionAdapter adapter = new InterestSelectionAdapter(interests, new OnInterestSelectedListener() {
            @Override
            public void onInterestSelected(ClientWant.Interest interest) {
                clickListener.onInterestSelected(interest);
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
        // Pairs with the adapter's getItemId, which returns each interest's oid.
        adapter.setHasStableIds(true);
        rvInterests.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size, so they need no relayout of the list.
        rvInterests.setHasFixedSize(true);
        rvInterests.setAdapter(adapter);

        return new AlertDialog.Builder(getActivity())
            .setView(view)
            .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
            .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be missing, for example when the fragment is not shown as a
        // dialog, so the background is set only when both exist.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    public interface OnInterestSelectedListener extends Parcelable {

        void onInterestSelected(ClientWant.Interest interest);

    }

}
