/*
 * Drives real-name verification end to end under Robolectric, starting from the mine tab of a
 * freshly landed main screen, filling the form on RealAuthActivity and landing on
 * AuthFaceOutComeActivity. The result is then checked twice: once against the server's user centre
 * record, and once by re-entering the feature, which now skips the form. The helper tapFeature
 * finds an entry in the mine tab's common-settings grid by its title text.
 */
package com.ixvera.frame.ui.mine;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.screenshot;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static com.ixvera.host.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.frame.R;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.mine.activity.AuthFaceOutComeActivity;
import com.ixvera.frame.ui.mine.activity.RealAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameJobTest {
    /** From the mine tab's 实名认证, name and ID number, the face check, the outcome page; the server then reports the user certified. */
    @Test
    public void realNameVerificationWithTheFaceCheckCertifiesTheUser() throws Exception {
        // landOnMain signs in with this account and returns the MainActivity that the following
        // view lookups and taps act on.
        MainActivity main = landOnMain("13811000101");
        RecyclerView tabs = main.findViewById(R.id.bottom);
        // Child 4 of the bottom bar is the fifth entry, the mine tab; ProfileJobsTest's tab helper
        // uses the same index.
        tap(tabs.getChildAt(4));
        TextView name = main.findViewById(R.id.tv_user_name);
        // The profile loads asynchronously, so the test waits for the nickname before reading the
        // certification label next to it.
        await("the profile", () -> "晚风".equals(name.getText().toString()));
        assertEquals("未认证", ((TextView) main.findViewById(R.id.tv_auth)).getText().toString());
        screenshot(main, "mine_tab");

        tapFeature(main, "实名认证");
        RealAuthActivity form = next(RealAuthActivity.class);
        screenshot(form, "real_name_form");
        // Submitting the empty form first shows that validation starts with the name field,
        // because that prompt is the toast shown.
        tap(form, R.id.tv_vip_consulting);
        assertEquals("请输入真实姓名", toast());
        type(form, R.id.ed_real_name, "张三");
        type(form, R.id.ed_user_id, "11010519491231002X");
        // The check box is ticked before the second submit; only this submit, after both fields
        // are typed, reaches the outcome page.
        tap(form, R.id.iv_check);
        tap(form, R.id.tv_vip_consulting);
        AuthFaceOutComeActivity outcome = next(AuthFaceOutComeActivity.class);
        assertEquals("审核通过", ((TextView) outcome.findViewById(R.id.tv_status)).getText().toString());
        screenshot(outcome, "real_name_outcome");

        JsonObject me = request("user/userExtend/myUserCenter", null).getAsJsonObject();
        assertEquals(1, me.get("isCertification").getAsInt());
        assertEquals("张三", me.get("realName").getAsString());
        tapFeature(main, "实名认证");
        next(AuthFaceOutComeActivity.class); // a certified user goes straight to the outcome page

        // The agreement link is tapped on the original form, which is still alive after the
        // outcome screens were opened on top of it.
        tap(form, R.id.tv_agreement); // 《实名认证服务协议》 opens its text
        com.ixvera.frame.base.WebViewActivity agreement = next(com.ixvera.frame.base.WebViewActivity.class);
        assertEquals("实名认证服务协议", agreement.getIntent().getStringExtra("title"));
        assertTrue(agreement.getIntent().getStringExtra("url").startsWith("实名认证服务协议：您提交的姓名与身份证号仅用于核验身份"));
    }

    /**
     * Only the grid's current children are searched, so the entry must already be laid out; if no
     * title matches, the test fails through assertTrue(false) with the feature name in the
     * message.
     */
    private static void tapFeature(MainActivity main, String title) {
        RecyclerView grid = main.findViewById(R.id.ll_commonly_setting).findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (title.equals(((TextView) item.findViewById(R.id.tv_title)).getText().toString())) {
                tap(item);
                return;
            }
        }
        assertTrue("no feature " + title, false);
    }
}
