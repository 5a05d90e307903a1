/*
 * Confirmation screen shown after a successful withdrawal; its only action, back, closes it.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import pelravex.com.yihuxi.famous.R;

public class CashResultActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cash_result);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.left_layout)
  void back() {
    finish();
  }
}
