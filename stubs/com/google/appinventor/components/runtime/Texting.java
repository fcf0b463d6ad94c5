// Stand-in for App Inventor's component runtime: only what Screen1 calls.
package com.google.appinventor.components.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/** Sends texts through the phone's texting app and reports the texts that arrive. */
public class Texting implements Component {
  private final Form container;
  public String PhoneNumber = "";
  public String Message = "";

  public Texting(Form container) {
    this.container = container;
    // Receiving is always on in this stub, whereas App Inventor's Texting reports arriving texts
    // only as its ReceivingEnabled setting allows.
    container.registerReceiver(new BroadcastReceiver() {
      public void onReceive(Context context, Intent intent) {
        SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        StringBuilder text = new StringBuilder();
        for (SmsMessage part : parts) {
          text.append(part.getMessageBody());
        }
        MessageReceived(parts[0].getOriginatingAddress(), text.toString());
      }
    }, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
  }

  /** Opens the texting app with PhoneNumber and Message filled in. */
  public void SendMessage() {
    container.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + PhoneNumber))
        .putExtra("sms_body", Message));
  }

  public void MessageReceived(String number, String messageText) {
    EventDispatcher.dispatchEvent(this, "MessageReceived", number, messageText);
  }

  public Form getDispatchDelegate() {
    return container;
  }
}
