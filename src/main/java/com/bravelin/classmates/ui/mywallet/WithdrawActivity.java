/*
 * Wallet withdrawal screen: it shows the account state and balance and sends a withdrawal of a
 * typed amount protected by a wallet password. Each onResume posts a request whose reply goes to
 * WithdrawInfoListener. refreshCashState reads the cash field and sets idState, which then decides
 * what the withdraw button and the account row do. The withdraw button runs validateInput and then
 * confirmWithdraw. WithdrawSubmitListener, WithdrawHandler and the dialog listeners are given this
 * activity and can use its package-visible fields such as money, cash and hintDialog.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.dialog.HintMessageDialog;
import com.bravelin.classmates.ui.entity.Cash;

import java.math.BigDecimal;

/**
 * 我的钱包->提现
 *
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * http
     */
    private MeHttpUtil httpUtil;

    /**
     * 账户名
     */
    private TextView nameView;

    /**
     * 账户余额
     */
    private TextView moneyView;

    /**
     * 提现金额
     */
    private EditText trueMoneyEdit;

    /**
     * 提现btn
     */
    private LinearLayout getMoneyLayout;

    /**
     * 提现密码
     */
    private EditText passwordEdit;
    /**
     * Trimmed amount text from the last validateInput call, sent as MONEY by confirmWithdraw.
     */
    String money;
    private String password;
    /**
     * Latest account info; refreshCashState and the account row's click both read it, so it must
     * be set before either runs.
     */
    Cash cash;
    /**
     * Account state copied from cash, or read from Sharedprences after the binding screen returns;
     * while it is null, both buttons do nothing.
     */
    private String idState;
    HintMessageDialog hintDialog;
    Handler handler = new WithdrawHandler(this);

    /**
     * Builds a new dialog on each call and replaces hintDialog. Both buttons get listeners built
     * with this activity and the type, and dismissal is reported to WithdrawDialogDismissListener.
     * Touches outside the dialog do not cancel it, so the user has to press a button.
     */
    final void showHintDialog(String hintMsg, int type) {
        hintDialog = new HintMessageDialog(this, R.style.MyDialog);
        hintDialog.setContentView(R.layout.dialog_hint_message);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.show();
        Button dialogCancelBtn = (Button) hintDialog
                .findViewById(R.id.loginDialog);
        Button dialogConfirmBtn = (Button) hintDialog
                .findViewById(R.id.loginDialogOk);
        TextView hintMsgTextView = (TextView) hintDialog
                .findViewById(R.id.dialogHintMessageTv);
        hintMsgTextView.setText(hintMsg);
        dialogCancelBtn.setOnClickListener(new DialogCloseClickListener(this, type));
        dialogConfirmBtn.setOnClickListener(new DialogCloseAndFinishClickListener(this, type));
        hintDialog.setOnDismissListener(new WithdrawDialogDismissListener(this));
    }

    /**
     * Checks, in order, that the amount and the password are non-empty, that the amount is at most
     * 1000 and that the password has at least 6 characters. The first failure focuses its field,
     * shows a red error and returns false. The trimmed texts are also stored in money and password
     * for confirmWithdraw.
     */
    private boolean validateInput() {
        boolean flag = false;
        money = trueMoneyEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        if (money == null || money.length() <= 0) {
            trueMoneyEdit.requestFocus();
            trueMoneyEdit.setError(Html
                    .fromHtml("<font color=\"red\">请输入提现金额</font>"));
            return flag;
        }
        if (password == null || password.length() <= 0) {
            passwordEdit.requestFocus();
            passwordEdit.setError(Html
                    .fromHtml("<font color=\"red\">请输入提现密码</font>"));
            return flag;
        }
        // BigDecimal compares by value: 1000 and 1000.00 pass, while 1000.01 is rejected.
        if (new BigDecimal(money).compareTo(BigDecimal.valueOf(1000)) > 0) {
            trueMoneyEdit.requestFocus();
            trueMoneyEdit.setError(Html
                    .fromHtml("<font color=\"red\">提现金额不能大于1000</font>"));
            return flag;
        }
        // Only the length is tested here; whether the password is right is left to the server.
        if (password.length() < 6) {
            passwordEdit.requestFocus();
            passwordEdit.setError(Html
                    .fromHtml("<font color=\"red\">密码不正确</font>"));
            return flag;
        }
        flag = true;
        return flag;
    }

    /**
     * 加载提现信息
     */
    private void loadCashInfo() {
        // Sends no parameters, so the USER_ACCOUNT_CASH endpoint alone decides the reply, which
        // goes to WithdrawInfoListener.
        final MeRequestParams params = new MeRequestParams();
        httpUtil.post(com.bravelin.classmates.application.AppConfig.buildUrl(UrlConstants.USER_ACCOUNT_CASH), HttpsUtil.getNewHttpClient(), params, new WithdrawInfoListener(this));
    }

    /**
     * 确认提现
     */
    private void confirmWithdraw() {
        // Sends the amount as typed and the password passed through MeMd5.MD5 instead of as plain
        // text; must follow a successful validateInput, which fills both fields.
        final MeRequestParams params = new MeRequestParams();
        params.put("MONEY", money);
        params.put("PASSWORD", MeMd5.MD5(password));
        httpUtil.post(com.bravelin.classmates.application.AppConfig.buildUrl(UrlConstants.USER_ACCOUNT_CONFIRMCASH), HttpsUtil.getNewHttpClient(), params, new WithdrawSubmitListener(this));
    }

    /**
     * Maps IDSTATE to the account row: "0" prompts binding, "1" shows the Alipay account if there
     * is one, "2" says verification is pending and "3" says it failed; null or other values leave
     * the text unchanged. The state is also saved with Sharedprences, so onActivityResult can read
     * it back.
     */
    final void refreshCashState() {
        idState = cash.getIDSTATE();
        if (idState != null) {
            if (idState.equals("0")) {
                nameView.setText("您还未绑定支付宝账号，点击绑定");
            } else if (idState.equals("1")) {
                if (cash.getALIPAY() != null) {
                    nameView.setText(cash.getALIPAY());
                }
            } else if (idState.equals("2")) {
                nameView.setText("实名认证中，请您耐心等待");
            } else if (idState.equals("3")) {
                nameView.setText("认证失败，点击重新认证");
            }
        }
        // The balance is shown exactly as the server sent it; a null value keeps the previous
        // text.
        if (cash.getACCOUNT_CURRENT() != null) {
            moneyView.setText(cash.getACCOUNT_CURRENT());
        }

        Sharedprences.saveIdState(this, cash.getIDSTATE());
    }

    /**
     * Must run after setContentView; the back, withdraw and account rows all send their clicks to
     * onClick, which dispatches on the id.
     */
    private void initViews() {
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLinear);
        nameView = (TextView) findViewById(R.id.acWithdrawNameTv);
        moneyView = (TextView) findViewById(R.id.acWithdrawMoneyTv);
        trueMoneyEdit = (EditText) findViewById(R.id.acWithdrawTrueMoneyEt);
        getMoneyLayout = (LinearLayout) findViewById(R.id.acWithdrawGetMoneyLinear);
        passwordEdit = (EditText) findViewById(R.id.acWithdrawWalletPassEt);
        LinearLayout zhiFuLayout = (LinearLayout) findViewById(R.id.acWithZhiFuLinear);
        backLayout.setOnClickListener(this);
        getMoneyLayout.setOnClickListener(this);
        zhiFuLayout.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_my_wallet_withdraw);
        // Keeps the soft keyboard hidden when the screen opens, even though it has input fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        httpUtil = MeHttpUtil.getInstance(WithdrawActivity.this);
        initViews();
    }

    /**
     * Reloading on every resume refreshes the state after returning from the password,
     * verification or binding screens that onClick starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 加载提现信息
        loadCashInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: 521 is what ZhiFuBaoBindListener sets after a
        // successful bind, with the account under "ALIPAY".
        switch (resultCode) {
            case 521:
                String alipayAccount = data.getStringExtra("ALIPAY");
                if (alipayAccount != null && alipayAccount.length() > 0) {
                    nameView.setText(alipayAccount);
                }
                // The state is read back from Sharedprences, where refreshCashState saves it; if
                // it is "2", the pending message replaces the account just shown.
                idState = Sharedprences.getIdState(this);
                if (idState.equals("2")) {
                    nameView.setText("实名认证中，请您耐心等待");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLinear:
                this.finish();
                break;
            case R.id.acWithdrawGetMoneyLinear:
                // Only state "1" leads to a withdrawal; the other known states show the same
                // messages refreshCashState puts on the account row, and null does nothing.
                if (idState != null) {
                    if (idState.equals("0")) {
                        showToastMsgShort("您还未绑定支付宝账号，点击绑定");
                    } else if (idState.equals("1")) {
                        if (validateInput()) {
                            // 发送确认提现的请求
                            confirmWithdraw();
                        }
                    } else if (idState.equals("2")) {
                        showToastMsgShort("实名认证中，请您耐心等待");
                    } else if (idState.equals("3")) {
                        showToastMsgShort("认证失败，点击重新认证");
                    }
                }
                break;
            case R.id.acWithZhiFuLinear:
                if (idState != null) {
                    if (idState.equals("0")) {
                        // With no account bound, IS_SET_PASSWORD "0" sends the user to set a
                        // wallet password first, and "1" sends them to the verification chooser.
                        if (cash.getIS_SET_PASSWORD().equals("0")) {
                            // 设置提现密码
                            startActivity(new Intent(this, ActivityPursePass.class));
                        } else if (cash.getIS_SET_PASSWORD().equals("1")) {
                            // 选择认证方式
                            startActivity(new Intent(this, SesameCreditCertifiActivity.class));
                        }
                    } else if (idState.equals("1")) {
                        // Started for a result, so the bind screen's result 521 reaches
                        // onActivityResult with the new account.
                        Intent intent = new Intent(this, ActivityZhiFuBaoChange.class);
                        startActivityForResult(intent, 1018);
                    } else if (idState.equals("2")) {
                        showToastMsgShort("实名认证中，请您耐心等待");
                    } else if (idState.equals("3")) {
                        // 认证失败，重新认证
                        startActivity(new Intent(this, ActivityIdentificationValidate.class));
                    }
                }
                break;
            default:
                break;
        }
    }
}
