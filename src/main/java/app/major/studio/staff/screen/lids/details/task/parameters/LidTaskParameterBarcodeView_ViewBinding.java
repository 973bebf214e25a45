/*
 * Attaches tvName and ivBarCode of LidTaskParameterBarcodeView to their ids for ButterKnife and
 * clears them on unbind. The one-argument constructor uses the view itself as the search root.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterBarcodeView_ViewBinding implements Unbinder {
    private LidTaskParameterBarcodeView target;

    public LidTaskParameterBarcodeView_ViewBinding(LidTaskParameterBarcodeView target) {
        this(target, target);
    }

    public LidTaskParameterBarcodeView_ViewBinding(LidTaskParameterBarcodeView target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.ivBarCode, "field 'ivBarCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        LidTaskParameterBarcodeView target = this.target;
        // unbind works once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivBarCode = null;
    }
}
