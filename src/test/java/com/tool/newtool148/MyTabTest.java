/*
 * Checks the fourth tab of the main screen, the fragment tagged "f3". It shows and clears the
 * combined size of both cache folders, but only after the clear is confirmed, and its
 * personalisation switch keeps its state in a new activity. Its rows open the feedback, about and
 * document pages, and the two document rows are told apart by the URL their page loads.
 * CacheUtils' size text is checked on its own. tabMy sets the activity that opened reads.
 */
package com.tool.newtool148;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.common.App;
import com.tool.newtool148.ui.mime.main.MainActivity;
import com.tool.newtool148.utils.CacheUtils;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * Set by tabMy(); opened() reads the intents this activity started.
     */
    private MainActivity main;

    /**
     * Each call builds a new MainActivity. The switch test relies on this to see stored state
     * rather than state held in memory.
     */
    private View tabMy() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return TestHelper.tab(main, R.id.rb_my, "f3");
    }

    /**
     * Creates missing parent folders first, so nested cache paths can be written. The file holds
     * that many zero bytes.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs what the click posted to the main looper, so the label and the files are updated
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cacheSizeIsShownAndClearedOnlyAfterConfirming() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        write(new File(context.getCacheDir(), "images/a.bin"), 2048);
        // 2048 bytes in a subfolder of the internal cache plus 1024 bytes in the external cache
        // make 3072 bytes, or 3.0KB. Nested files and both folders are counted.
        write(new File(context.getExternalCacheDir(), "b.bin"), 1024);

        View tab = tabMy();
        TextView cache = tab.findViewById(R.id.tv_cache);
        assertEquals("3.0KB", cache.getText().toString());

        tab.findViewById(R.id.ll_mine_clear).performClick();
        // Cancelling leaves both the label and the files as they were.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("3.0KB", cache.getText().toString());
        assertEquals("3.0KB", CacheUtils.getTotalCacheSize(context));

        tab.findViewById(R.id.ll_mine_clear).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0KB", cache.getText().toString());
        // Confirming removes everything in both folders, including the images subfolder, not only
        // its files.
        assertEquals(0, context.getCacheDir().list().length);
        assertEquals(0, context.getExternalCacheDir().list().length);
    }

    @Test
    public void personalizedSwitchKeepsItsState() throws InterruptedException {
        Switch personalized = tabMy().findViewById(R.id.st_gxh);
        // The switch starts checked.
        assertTrue(personalized.isChecked());
        personalized.performClick();

        // A second, new activity still shows the switch off, so the click was stored beyond the
        // first activity.
        assertFalse(((Switch) tabMy().findViewById(R.id.st_gxh)).isChecked());
    }

    /**
     * Checks which page the row opened and returns the intent so its extras can be used.
     */
    private Intent opened(View tab, int rowId, Class<?> page) {
        tab.findViewById(rowId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String loadedUrl(Intent intent) {
        // Starts the page from the row's intent. Its content's first child is the WebView, and the
        // URL it last loaded shows which document the row chose.
        View content = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get()
                .findViewById(android.R.id.content);
        return shadowOf((WebView) ((ViewGroup) content).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void rowsOpenTheirPages() throws InterruptedException {
        View tab = tabMy();
        opened(tab, R.id.ll_mine_message, FeedbackActivity.class);
        opened(tab, R.id.ll_mine_about_us, AboutActivity.class);
        // Both document rows open the same activity, so only the loaded URL tells them apart.
        assertEquals(App.TERMS_URL, loadedUrl(opened(tab, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class)));
        assertEquals(App.PRIVACY_URL, loadedUrl(opened(tab, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class)));
    }

    @Test
    public void sizesAreFormattedInKbMbAndGb() {
        assertEquals("0KB", CacheUtils.getFormatSize(0));
        // Sizes below 1024 bytes read 0KB, without a decimal.
        assertEquals("0KB", CacheUtils.getFormatSize(1023));
        assertEquals("1.0KB", CacheUtils.getFormatSize(1024));
        // 1536 / 1024 = 1.5.
        assertEquals("1.5KB", CacheUtils.getFormatSize(1536));
        assertEquals("1.0MB", CacheUtils.getFormatSize(1024 * 1024));
        // Each unit is 1024 times the one before, so 2.5 × 1024³ bytes read 2.5GB.
        assertEquals("2.5GB", CacheUtils.getFormatSize(2.5 * 1024 * 1024 * 1024));
    }
}
