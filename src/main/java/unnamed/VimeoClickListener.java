/*
 * Handles a click by reading the action code fixed at construction and calling into the stored
 * VimeoKotlinActivity, so one listener class can serve different views of that screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valletia.gov.taleemghar.views.elearn.AboutUsActivity;
import com.valletia.gov.taleemghar.views.elearn.VimeoKotlinActivity;

/** Click handler for the Vimeo screen: 0 goes back, 1 opens the About Us screen. */
public final class VimeoClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as Object and cast on each click, so a target of any other type makes onClick throw
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((VimeoKotlinActivity) this.target).onBackPressed();
                return;
            case 1:
                ((VimeoKotlinActivity) this.target).startActivity(new Intent((VimeoKotlinActivity) this.target, AboutUsActivity.class));
                return;
            default:
                throw null;
        }
    }

    public VimeoClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
