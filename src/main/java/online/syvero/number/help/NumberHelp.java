/*
 * Shows a full-screen help dialog. On API 26 and newer it tries a locked-down WebView that may
 * load only a fixed set of bundled asset files under one origin. If that is unavailable or fails,
 * it falls back to a scrollable, right-aligned TextView in the given typeface. Either content view
 * fills the space above a button that dismisses the dialog. The WebView is destroyed on dismiss,
 * so each call builds a fresh one.
 */
package online.syvero.number.help;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public final class NumberHelp {
    /**
     * bundled() strips this prefix to get the asset path, and any URL that does not start with it
     * gets an empty response.
     */
    private static final String ORIGIN = "https://appassets.androidplatform.net/";

    private NumberHelp() {}

    public static void show(final Context context, Typeface font) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        WebView view = null;
        // Below API 26, view stays null and the text fallback is always used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                view = new WebView(context);
                view.getSettings().setJavaScriptEnabled(false);
                view.getSettings().setAllowFileAccess(false);
                view.getSettings().setAllowContentAccess(false);
                view.getSettings().setBlockNetworkLoads(true);
                view.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        // Only a navigation to exactly this fragment URL is allowed to proceed
                        // (false); any other link, even index.html without the fragment, returns
                        // true and is cancelled.
                        return !(ORIGIN + "index.html#main").equals(url);
                    }

                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                        // Every request is served from the bundled assets only
                        return bundled(context, url);
                    }
                });
                view.loadUrl(ORIGIN + "index.html");
            } catch (RuntimeException ignored) {
                // If WebView construction or setup throws a RuntimeException, any partly built
                // view is released and the null value routes to the text fallback.
                if (view != null) view.destroy();
                view = null;
            }
        }
        if (view == null) {
            TextView text = new TextView(context);
            text.setTypeface(font);
            text.setTextColor(Color.rgb(23, 26, 45));
            text.setTextSize(16);
            text.setGravity(Gravity.RIGHT);
            // Converts 20dp to pixels, so a density of 2.0 gives 40px of padding on each side.
            int p = (int)(20 * context.getResources().getDisplayMetrics().density);
            text.setPadding(p, p, p, p);
            text.setText("وزین نامبر\n\n" +
                "پیش از خرید قیمت و مهلت دریافت پیامک را ببینید. برای پیگیری فنی، شناسهٔ سفارش و شرح خطا را به پشتیبانی نامبر بدهید. " +
                "برای مشکل شارژ یا برداشت از کیف پول، به ربات وزین پی پیام بدهید.\n\n" +
                "\u200e@examplewallethelper\n" +
                "\u200e/paysupport\n\n" +
                "کد ورود و رمز را ارسال نکنید.");
            ScrollView scroll = new ScrollView(context);
            scroll.addView(text);
            // Full width, and height 0 with weight 1, so the scroll area takes all
            // the height the button leaves.
            root.addView(scroll, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
        } else { final WebView shown = view;
            // Captures the final copy of view, because the lambda cannot capture the reassigned
            // local.
            dialog.setOnDismissListener(di -> {
                root.removeView(shown);
                shown.destroy();
            });
            root.addView(shown, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
        }
        Button back = new Button(context);
        back.setText("بازگشت به برنامه");
        back.setTextColor(Color.WHITE);
        back.setBackgroundColor(Color.rgb(16, 91, 207));
        back.setTypeface(font);
        back.setOnClickListener(v -> dialog.dismiss());
        // The button keeps its natural height at the bottom.
        root.addView(back, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.show();
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
    }

    /**
     * Serves only five known asset paths. A null URL, a foreign origin, an unknown path (including
     * one with a query or fragment) or a missing asset gets an empty body instead of null, so the
     * request is never loaded normally.
     */
    private static WebResourceResponse bundled(Context context, String url) {
        if (url == null || !url.startsWith(ORIGIN)) return empty();
        String path = url.substring(ORIGIN.length());
        String type;
        switch (path) {
            case "index.html": type = "text/html"; break;
            case "assets/help.css":
            case "assets/syvero-ui.css": type = "text/css"; break;
            case "assets/Vazirmatn.woff2": type = "font/woff2"; break;
            case "assets/mark.png": type = "image/png"; break;
            default: return empty();
        }
        try {
            // Only text types get a UTF-8 charset; the font and the image get null.
            return new WebResourceResponse(type, type.startsWith("text/") ? "UTF-8" : null, context.getAssets().open(path));
        } catch (IOException ignored) {
            return empty();
        }
    }

    /**
     * A zero-length body, used wherever a request must be answered without content.
     */
    private static WebResourceResponse empty() {
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }
}
