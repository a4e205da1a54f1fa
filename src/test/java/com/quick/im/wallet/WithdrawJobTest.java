/*
 * Walks a withdrawal through the real screens: the fund page's withdraw entry opens the withdrawal
 * form, which is filled with an amount of 100, a holder name, card number, bank, note and the PAY
 * password, then submitted; once that screen is finishing, the test reads the record lines and the
 * balance.
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityTixianBinding;
import com.quick.im.mvp.ui.activity.ManageFundActivity;
import com.quick.im.mvp.ui.activity.TixianActivity;

import org.junit.Test;

import java.util.List;

/** From the balance records, A withdraws 100 to a bank card; the records show it. */
public class WithdrawJobTest extends Wallet {

    @Test
    public void withdrawalIsDebitedAndRecorded() {
        Peer a = payer("a");
        ManageFundActivity fund = fund(login(a.account));
        records(fund, 1);
        TextView withdraw = fund.findViewById(R.id.c1F);
        assertEquals(View.VISIBLE, withdraw.getVisibility());
        withdraw.performClick();
        TixianActivity tixian = next(TixianActivity.class);
        ActivityTixianBinding form = ActivityTixianBinding.bind(root(tixian));
        form.edAmount.setText("100");
        form.edRealName.setText("张三");
        form.edCardNum.setText("6222020000000000");
        form.edCardHang.setText("工商银行");
        form.edRemark.setText("工资卡");
        form.edPwd.setText(PAY);
        form.btnTixian.performClick();
        waitFor(tixian::isFinishing);
        // The newer record comes first, and the 1000.00 top-up less the 100 withdrawal gives the
        // 900.00 balance checked next, even though the withdrawal is still awaiting review.
        assertEquals(List.of("提现待审核 -100.00元", "充值 +1000.00元"), records(fund, 2));
        assertEquals("900.00", balance(a));
    }
}
