/*
 * A bottom sheet that shows one diagnostics question: an icon and a label for its answer, and its
 * comment text. newInstance stores the item in the arguments as a Parcelable. onViewCreated reads
 * it back and fills the three bound views in one pass.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.api.response.DiagnosticsResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class CommentDiagnosticsDialog extends CustomBottomSheetDialogFragment {

    @BindView(R.id.ivType)
    ImageView ivType;

    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.tvComment)
    TextView tvComment;

    private DiagnosticsResponse.QuestionList item;

    /**
     * The one key that newInstance writes and onViewCreated reads.
     */
    private static final String EXTRA_ITEM = "extra_item";

    public static CommentDiagnosticsDialog newInstance(DiagnosticsResponse.QuestionList item) {

        Bundle args = new Bundle();
        CommentDiagnosticsDialog fragment = new CommentDiagnosticsDialog();

        args.putParcelable(EXTRA_ITEM, item);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_diagnostics;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // item is read only when arguments exist and are non-empty. Every line below dereferences
        // it, so the dialog relies on being built through newInstance.
        if (getArguments() != null && !getArguments().isEmpty())
            item = getArguments().getParcelable(EXTRA_ITEM);

        if (StringUtils.isNotEmpty(item.getAnswer())) {

            // Each of the three known answers gets its own icon and shows the answer itself as the
            // label. Any other non-empty answer gets ic_norm and the fixed label "Норма".
            switch (item.getAnswer()) {

                case "Рекомендация": {

                    ivType.setImageResource(R.drawable.ic_alert_circle);
                    tvType.setText(StringUtils.isEmpty(item.getAnswer()) ? "-" :
                            item.getAnswer());
                    break;
                }

                case "Требуется": {

                    ivType.setImageResource(R.drawable.ic_alert_triangle);
                    tvType.setText(StringUtils.isEmpty(item.getAnswer()) ? "-" :
                            item.getAnswer());
                    break;
                }

                case "Норма": {

                    ivType.setImageResource(R.drawable.ic_norm);
                    tvType.setText(StringUtils.isEmpty(item.getAnswer()) ? "-" :
                            item.getAnswer());
                    break;
                }
                default: {

                    tvType.setText("Норма");
                    ivType.setImageResource(R.drawable.ic_norm);
                    break;
                }
            }
        } else {

            // An empty or null answer sets only the icon, so tvType keeps whatever text the layout
            // gives it.
            ivType.setImageResource(R.drawable.ic_norm);
        }

        // A null or empty comment is shown as "-".
        tvComment.setText(StringUtils.isEmpty(item.getComment()) ? "-" : item.getComment());
    }
}
