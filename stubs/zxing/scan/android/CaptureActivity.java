/*
 * Stand-in for the QR scanner's CaptureActivity (zxing.scan.android). There is no camera here: the
 * code's text is typed into a field, and the button returns it the way a scan does, as RESULT_OK
 * with the text in the extra "codedContent".
 */
package zxing.scan.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("二维码内容");
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, input.getText().toString()));
            finish();
        });
        layout.addView(input);
        layout.addView(done);
        setContentView(layout);
    }
}
