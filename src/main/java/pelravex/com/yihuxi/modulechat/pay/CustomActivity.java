/*
 * Screen for entering a custom price. It returns to the caller with result code 2 and a "price"
 * extra: cancel returns "0.00", and set returns the trimmed input, or "0.00" when the field is
 * empty.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.pay.paytuils.SetPricePoint;

public class CustomActivity extends AppCompatActivity implements View.OnClickListener{
  private RelativeLayout left_layout;
  private RelativeLayout right_layout;
  private EditText customprice;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_custom);
    customprice= (EditText) findViewById(R.id.customnum);
    left_layout = (RelativeLayout) findViewById(R.id.left_layout);
    right_layout = (RelativeLayout) findViewById(R.id.right_layout);
    left_layout.setOnClickListener(this);
    right_layout.setOnClickListener(this);
    // The input field gets its handling from SetPricePoint, as the amount field on the withdrawal
    // screen does.
    SetPricePoint.setPricePoint(customprice);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()){
      //取消
      case R.id.left_layout:
        // The named class only addresses the result intent; it is not started.
        Intent mIntent=new Intent(CustomActivity.this,ImgTextActivity.class);
        mIntent.putExtra("price","0.00");
        setResult(2,mIntent);
        finish();
        break;
      //设置
      case R.id.right_layout:
        // An empty field gives the same "0.00" as cancel. The check runs before trimming, so input
        // of only spaces goes to the else branch and returns an empty string.
        if (customprice.getText().toString().equals("")|| customprice.getText().toString()==null) {
          Intent mIntent1 = new Intent(CustomActivity.this, ImgTextActivity.class);
          mIntent1.putExtra("price", "0.00");
          setResult(2, mIntent1);
          finish();
        }else{
          Intent mIntent1 = new Intent(CustomActivity.this, ImgTextActivity.class);
          mIntent1.putExtra("price", customprice.getText().toString().trim());
          setResult(2, mIntent1);
          finish();
        }
        break;
    }
  }
}
