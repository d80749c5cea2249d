package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.TelecomManager;
import com.google.android.ims.call.DialerConnectionService;
import com.google.android.ims.services.LogFileCleanupService;
import java.util.concurrent.TimeUnit;

/** The set-up that the app runs once when it is initialized. */
public class DefaultServiceInitializer {
  public void initialize(Context context) {
    // The IMS services register the phone with the IMS network.
    ImsServices.getInstance();
    SimStateHandler simStateHandler = new SimStateHandler();
    ServiceLocator.put(SimComponentProvider.class, () -> simStateHandler);
    // Telecom routes the calls of this account, the app's incoming IMS calls among them, to
    // DialerConnectionService.
    context.getSystemService(TelecomManager.class).registerPhoneAccount(PhoneAccount.builder(
            DialerConnectionService.getPhoneAccountHandle(context), "Carrier Services")
        .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER | PhoneAccount.CAPABILITY_CONNECTION_MANAGER)
        .build());
    // Nothing else schedules the log cleanup: it runs once a day.
    context.getSystemService(JobScheduler.class).schedule(
        new JobInfo.Builder(LogFileCleanupService.DEFAULT_JOB_ID,
                new ComponentName(context, LogFileCleanupService.class))
            .setPeriodic(TimeUnit.DAYS.toMillis(1))
            .build());
  }
}
