package velrato.android.common.structure.presentation.widget.dialog.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import javax.inject.Inject;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication;

import java.util.List;

import fenterix.android.common.flags.StringUtils;

/**
 * A helper class to access the feedback functionality.
 * You can set the email field and can then ask if you'd like to send a question mail, a bug report,
 * a feature request or leave a review.
 * If the user is logged in and an email is set, a question opens a mail draft to that address.
 * Otherwise we send the user to the support website.
 */
public class FeedbackSender implements FeedbackDialog.FeedbackListener, DialogInterface.OnDismissListener {

    /**
     * Set this before a question is chosen. If it is null or empty, the user goes to the support
     * site even when logged in.
     */
    public String email;
    @Inject
    Context context;

    @Override
    public void onQuestionSelected() {
        if (BaseApplication.prefs.isLoggedIn() && StringUtils.isNotEmpty(email)) {
            // Only the recipient is prefilled; subject and body stay empty.
            launchEmailIntent(new String[]{email}, "", "");
        } else {
            // If the user is not logged in or no email is set, send him to the support site.
            Intent mySpringIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(context.getString(AppResources.String.support_link)));
            context.startActivity(mySpringIntent);
        }

    }

    @Override
    public void onFeatureSelected() {
        sendFeedback(false);
    }

    @Override
    public void onProblemSelected() {
        sendFeedback(true);
    }

    @Override
    public void onReviewSelected() {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page off the back stack. NEW_DOCUMENT opens it as its own
        // entry in recents.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app to open.
        }
    }

    private void sendFeedback(boolean isBug) {

        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        // If the package lookup fails, version stays empty and the name becomes "(unknown)".
        String version = "";
        try {
            ai = pm.getApplicationInfo( context.getPackageName(), 0);
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ai = null;
        }
        String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");

        // For example, a label of "Foo" gives "Android Foo app bug" or "Android Foo app feature
        // request".
        String subject = String.format("Android %s app", applicationName);

        if (isBug) {
            subject = subject + " " + "bug";
        } else {
            subject = subject + " " + "feature request";
        }
        String message = context.getResources().getString(AppResources.String.feedback_mail_content, version, Build.VERSION.RELEASE, Build.MODEL, BaseApplication.prefs.getVersionCode());
        String recipient = "support@feedback.example";

        launchEmailIntent(new String[]{recipient}, subject, message);
    }

    private void launchEmailIntent(String[] recipients, String subject, String body) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, recipients);
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_TEXT   , body);

        List<ResolveInfo> launchables =
                context.getPackageManager().
                        queryIntentActivities(i, 0);

        ResolveInfo gmail = null;

        // The last matching app wins. If none matches, the intent stays implicit and the system
        // picks the handler.
        for(ResolveInfo app : launchables) {
            // could be a non-gmail app with similar name ("GmailFoo")?
            if (app.activityInfo.packageName.endsWith(".gm") ||
                    app.activityInfo.name.toLowerCase().contains("gmail") ||
                    app.activityInfo.packageName.contains("inbox"))
            {
                gmail = app;
            }
        }

        if (gmail != null) {
            i.setClassName(gmail.activityInfo.packageName, gmail.activityInfo.name);
        }

        // Any failure to start, such as having no mail app, only shows a toast.
        try {
            context.startActivity(i);
        } catch (Exception e) {
            Toast.makeText(context, "No email application found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
