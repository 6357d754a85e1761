/*
 * Builds a compose form where the user picks a recipient from a fixed dropdown and types a subject
 * and body. A selection listener copies the chosen entry into the hidden recipient field. The send
 * button then builds a send intent from the three fields, opens an app chooser, and clears the
 * subject and body.
 */
package ir.brarano.chemcard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Kemail extends Activity {


private EditText recipient;
private EditText subject;
private EditText body;
private Spinner spin;
private TextView prompt;
/**
 * These are the dropdown entries, shown in array order. The selection listener compares against
 * these exact strings, so an entry added here also needs a matching branch there.
 */
String[] addresses={"first@mail.example", "second@mail.example", "info@app.example"};

protected void onCreate(Bundle savedInstanceState) {

super.onCreate(savedInstanceState);
setContentView(R.layout.email);
recipient = (EditText) findViewById(R.id.recipient);
subject = (EditText) findViewById(R.id.subject);
body = (EditText) findViewById(R.id.body);
prompt=(TextView) findViewById(R.id.text1);
prompt.setText("از منو زیر ایمیل را انتخاب کنید");
// Kept hidden; its text follows the spinner's pick and is read by sendEmail.
recipient.setVisibility(View.INVISIBLE);
spin=(Spinner) findViewById(R.id.spr_country_list);
ArrayAdapter<String> adapter= new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line,addresses);
spin.setAdapter(adapter);


// Each branch writes the same string it tested into recipient. A selection matching none of the
// three leaves recipient holding its previous text.
AdapterView.OnItemSelectedListener addressSelectedListener = new AdapterView.OnItemSelectedListener() {
@Override
public void onItemSelected(AdapterView<?> spinner, View container, int position, long id) {
if(spin.getSelectedItem().equals("first@mail.example"))
{
recipient.setText("first@mail.example");
}
if(spin.getSelectedItem().equals("second@mail.example"))
{
recipient.setText("second@mail.example");
}
if(spin.getSelectedItem().equals("info@app.example"))
{
recipient.setText("info@app.example");
}
}

@Override
public void onNothingSelected(AdapterView<?> parent) {

}
};
spin.setOnItemSelectedListener(addressSelectedListener); 

Button sendBtn = (Button) findViewById(R.id.sendEmail);

sendBtn.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {


// sendEmail reads subject and body before they are cleared. Reversing these steps would send an
// empty subject and body. The fields are cleared even when no email app is found.
sendEmail();
subject.setText("");
body.setText("");

}


});


}

protected void sendEmail() {

// EXTRA_EMAIL takes a String array, so the single chosen address is wrapped in a one-element
// array.
String[] recipients = new String[]{recipient.getText().toString(),};
Intent email = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
// The message/rfc822 type limits the chooser to apps that handle email messages.
email.setType("message/rfc822");
email.putExtra(Intent.EXTRA_EMAIL, recipients);
email.putExtra(Intent.EXTRA_SUBJECT, subject.getText().toString());
email.putExtra(Intent.EXTRA_TEXT, body.getText().toString());


// If no app can handle the intent, startActivity throws ActivityNotFoundException, which is caught
// here and shown to the user as a long toast.
try {

startActivity(Intent.createChooser(email, "یک سرویس ایمیل انتحاب کنید..."));

} catch (ActivityNotFoundException ex) {
Toast.makeText(Kemail.this, "هیچ سرویس ایمیلی نصب نشده است.", Toast.LENGTH_LONG).show();
}

}

}
