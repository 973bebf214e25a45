/*
 * Dialog that hosts a CallsFragment and passes it an optional client id, interest id and record
 * number. newInstance keeps only the non-null values in the arguments. onCreate reads them back
 * with defaults of -1 and an empty string. onResume forwards only non-negative ids and a non-empty
 * record number, under the keys CallsFragment receives. The child is added to flRoot only once,
 * and a back press closes the whole dialog.
 */
package app.major.studio.staff.screen.calls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;
import app.major.studio.utils.StringUtils;

public class CallsDialogFragment extends DialogFragment implements OnBackPressedListener {
    private static final String CLIENT_OID_ARGUMENTS_KEY ="CLIENT_OID_ARGUMENTS_KEY";
    private static final String INTEREST_OID_ARGUMENTS_KEY ="INTEREST_OID_ARGUMENTS_KEY";
    private static final String RECORD_NUM_ARGUMENTS_KEY ="RECORD_NUM_ARGUMENTS_KEY";

    private Long clientOid;
    private Long interestOid;
    private String recordNum;

    public static CallsDialogFragment newInstance(Long clientOid, Long interestOid){
        return newInstance(clientOid, interestOid,null);
    }

    public static CallsDialogFragment newInstance(Long clientOid, Long interestOid, String recordNum) {
        Bundle args = new Bundle();
        if (clientOid!=null){
            args.putLong(CLIENT_OID_ARGUMENTS_KEY,clientOid);
        }
        if (interestOid!=null){
            args.putLong(INTEREST_OID_ARGUMENTS_KEY,interestOid);
        }
        if (recordNum!=null){
            args.putString(RECORD_NUM_ARGUMENTS_KEY,recordNum);
        }
        CallsDialogFragment fragment = new CallsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);
        if (getArguments() != null){
            // An absent key reads as -1, which onResume treats as no id.
            clientOid=getArguments().getLong(CLIENT_OID_ARGUMENTS_KEY,-1);
            interestOid=getArguments().getLong(INTEREST_OID_ARGUMENTS_KEY,-1);
            recordNum=getArguments().getString(RECORD_NUM_ARGUMENTS_KEY,"");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null)
            return;

        // Skipped when there is no dialog window, as when the fragment is shown embedded rather
        // than as a dialog.
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned container layout holds flRoot, where onResume adds the child fragment.
        return inflater.inflate(R.layout.fragment_container,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // the calls list is added only once, not again on every resume
        if (getChildFragmentManager().findFragmentById(R.id.flRoot) != null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Bundle args=new Bundle();
        // Negative ids, including the -1 default, are left out, so CallsFragment receives no value
        // for them at all.
        if (interestOid>=0){
            args.putLong("interestOid",interestOid);
        }
        if (clientOid>=0){
            args.putLong("clientOid",clientOid);
        }
        if (!StringUtils.isEmpty(recordNum)){
            args.putString("recordNum",recordNum);
        }
        CallsFragment callsFragment=new CallsFragment();
        callsFragment.setArguments(args);
        transaction.add(R.id.flRoot,callsFragment);
        transaction.commit();
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        // Returning true tells the caller the back press was handled by dismissing the dialog.
        return true;
    }
}
