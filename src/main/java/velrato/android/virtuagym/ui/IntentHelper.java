/*
 * Starts system activities for mailing, dialing and opening web addresses. The static methods
 * start from the Context argument; the injected context field is not read by them.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentHelper {
    public Context context;

    public static void sendEmail(Context context,final String emailAddress) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("plain/text");
        email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress });
        final Intent emailIntent = Intent.createChooser(email, "");
        context.startActivity(emailIntent);
    }

    public static void dialPhone(Context context, String number) {
        Uri uri = Uri.parse(String.format("tel:%s", number));
        context.startActivity(new Intent(Intent.ACTION_DIAL).setData(uri));
    }

    public static void openUrl(Context context, String uri) {
        Uri goUrl = Uri.parse(uri);
        // A bare host name parses without a scheme, so it is re-parsed with http prepended.
        if (goUrl.getScheme() == null) {
            goUrl = Uri.parse("http://" + uri);
        }

        Intent goIntent = new Intent(Intent.ACTION_VIEW);
        // The new-task flag lets callers pass a non-activity Context.
        goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(goIntent.setData(goUrl));
    }

}
