/*
 * A bottom sheet offering edit and open-details actions for one want. newInstance stores the want
 * and the click listener as parcelables. onViewCreated reads them back and shows an error toast
 * and dismisses when either is missing. Each action passes the want to the listener and then
 * dismisses the sheet.
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.models.ClientWant;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class ClientWantOptionsDialogFragment extends CustomBottomSheetDialogFragment {

    private static final String WANT_ARGUMENTS_KEY = "WANT_ARGUMENTS_KEY";
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

    private ClientWant want;
    private ClientDetailsWantsClickListener clickListener;


    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvOpenWantDetails)
    TextView tvOpenWantDetails;

    public static ClientWantOptionsDialogFragment newInstance(ClientWant want
            , ClientDetailsWantsClickListener listener) {
        ClientWantOptionsDialogFragment fragment = new ClientWantOptionsDialogFragment();
        Bundle arguments = new Bundle();
        // ClientWant must be Parcelable to be stored here.
        arguments.putParcelable(WANT_ARGUMENTS_KEY, want);
        arguments.putParcelable(LISTENER_ARGUMENTS_KEY, listener);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && !getArguments().isEmpty()) {
            want = getArguments().getParcelable(WANT_ARGUMENTS_KEY);
            clickListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
        }
        // The check also catches a listener or want that read back as null, not only missing
        // arguments.
        if (want == null || clickListener == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_client_want_options;
    }

    @OnClick(R.id.tvOpenWantDetails)
    void onOpenWantDetailsClick() {
        // The guard makes a tap do nothing when either value is missing, and the sheet then stays
        // open.
        if (clickListener != null && want != null) {
            clickListener.onOpenWantDetailsClick(want);
            // Dismissed only after the listener has handled the want.
            dismiss();
        }
    }

    @OnClick(R.id.tvEdit)
    void onEditClick() {
        if (clickListener != null && want != null) {
            clickListener.onEditWantClick(want);
            dismiss();
        }
    }
}
