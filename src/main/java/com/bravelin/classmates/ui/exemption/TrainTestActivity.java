/*
 * Runs a multiple-choice training exam: it loads the questions for the exam_id extra, shows them
 * one at a time, and posts the score. Each question's RESPONDENCE holds the chosen option as "1"
 * to "4", and currentIndex with currentQuestion track the question on screen. selectOption writes
 * the answer, and showCurrentQuestion redraws the question and restores any saved choice. On the
 * last question the next button switches to submit. The score is the integer percentage of correct
 * answers, and 60 or more counts as a pass. Request code 769 resumes submission after login, 770
 * closes the screen with RESULT_OK, and 771 clears all answers for a retake.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.ExaminationEntity;
import com.bravelin.classmates.ui.entity.ExaminationOptionEntity;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.user.CurrentUserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能：培训考试
 */
public class TrainTestActivity extends BaseActivity {
    static final String TAG = TrainTestActivity.class.getSimpleName();

    TextView titleView;
    LinearLayout optionLayoutA;
    LinearLayout optionLayoutB;
    LinearLayout optionLayoutC;
    LinearLayout optionLayoutD;
    TextView subjectView;    //显示题目
    TextView optionIconA;
    TextView optionIconB;
    TextView optionIconC;
    TextView optionIconD;
    TextView optionValueA;
    TextView optionValueB;
    TextView optionValueC;
    TextView optionValueD;
    Button nextButton;

    /**
     * Position in questions of the question on screen; showCurrentQuestion ignores values at or
     * past the end.
     */
    private int currentIndex = 0;    //试题的index索引号
    private Intent intent;
    private String examId;            //考试ID
    /**
     * Filled from the exam detail response; onCreate creates it before the view binding runs
     * setupPage, so it is never null while questions are shown.
     */
    List<ExaminationEntity> questions;    //试题（数据来源于接口）
    /**
     * The same object as questions.get(currentIndex) once showCurrentQuestion has run; it stays
     * null until then, which nextQuestion uses to skip the answer check.
     */
    private ExaminationEntity currentQuestion; //当前试题
    /**
     * Sent as STARTTIME on submission; this class itself never assigns it.
     */
    String startTime;                 //考试开始时间
    /**
     * Formats the submission time, for example as 2000-01-31 14:05:09.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questions = new ArrayList<ExaminationEntity>();
        intent = getIntent();
        examId = intent.getStringExtra("exam_id");
    }

    /**
     * Posts the result to /exam/resultSubmit with the exam id and the user's UID, or an empty UID
     * when nobody is logged in. It sends the start and submit times, ISPASS as "1" or "0", and the
     * score as text. TrainTestSubmitResponseListener receives the same isPass and score.
     */
    private void submitResult(boolean isPass, String score) {
        mLoading.showLoading("数据提交中...");
        // 请求参数
        MeRequestParams params = new MeRequestParams();
        params.put("EXAME_ID", examId);
        params.put("UID", CurrentUserManager.getCurrentUser() == null ? "" : CurrentUserManager.getCurrentUser().getUID());
        params.put("STARTTIME", startTime);
        params.put("SUBMITTIME", dateFormat.format(new Date()));
        params.put("ISPASS", isPass ? "1" : "0");
        params.put("SCORE", score);
        // 执行请求
        AppConfig.getHttpUtil()
                 .post(AppConfig.buildUrl("/exam/resultSubmit"), HttpsUtil.getNewHttpClient(), params, new TrainTestSubmitResponseListener(this, isPass, score));
    }

    /**
     * 提交操作
     */
    private void submit() {
        // Submission needs at least one question and an answer on the current question; only the
        // question on screen is checked, and unanswered earlier questions score as wrong.
        int score;
        if (questions.size() <= 0) {
            showToastMsgShort("没有可作答的题目");
        }else if (TextUtils.isEmpty(currentQuestion.getRESPONDENCE())) {
            showToastMsgShort("你还未作答，无法提交。");
        }else{
            // Without a logged-in user the login screen opens with request code 769, and
            // onActivityResult finishes the submission once login returns RESULT_OK.
            if (CurrentUserManager.getCurrentUser() == null) {
                Intent intent = new Intent(this, LoginActivity_.class);
                startActivityForResult(intent, 769);
            }else{
                score = calculateScore();
                // Pass threshold is inclusive: a score of 60 passes, while 59 fails.
                submitResult(score >= 60, score + "");
            }
        }
    }

    //复位设定
    private void resetOptionStyles() {
        // Puts all four options back to the unselected look, so selectOption can highlight exactly
        // one of them afterwards.
        optionLayoutA.setBackground(this.getResources().getDrawable(R.drawable.pub_gray_right_round_gray_bg));
        optionLayoutB.setBackground(this.getResources().getDrawable(R.drawable.pub_gray_right_round_gray_bg));
        optionLayoutC.setBackground(this.getResources().getDrawable(R.drawable.pub_gray_right_round_gray_bg));
        optionLayoutD.setBackground(this.getResources().getDrawable(R.drawable.pub_gray_right_round_gray_bg));
        optionIconA.setBackground(this.getResources().getDrawable(R.mipmap.bg_round_un));
        optionIconB.setBackground(this.getResources().getDrawable(R.mipmap.bg_round_un));
        optionIconC.setBackground(this.getResources().getDrawable(R.mipmap.bg_round_un));
        optionIconD.setBackground(this.getResources().getDrawable(R.mipmap.bg_round_un));
        optionIconA.setTextColor(Color.parseColor("#757575"));
        optionIconB.setTextColor(Color.parseColor("#757575"));
        optionIconC.setTextColor(Color.parseColor("#757575"));
        optionIconD.setTextColor(Color.parseColor("#757575"));
        optionValueA.setTextColor(Color.parseColor("#757575"));
        optionValueB.setTextColor(Color.parseColor("#757575"));
        optionValueC.setTextColor(Color.parseColor("#757575"));
        optionValueD.setTextColor(Color.parseColor("#757575"));
    }

    /**
     * 获取考试的详细信息
     */
    private void loadExamDetail() {
        // 请求参数
        MeRequestParams params = new MeRequestParams();
        params.put("EXAME_ID", examId);
        // 执行请求
        AppConfig.getHttpUtil()
                 .post(AppConfig.buildUrl("/exam/detail"), HttpsUtil.getNewHttpClient(), params, new TrainTestResponseListener(this));
    }

    /**
     * Called from the view binding once the layout is inflated; it needs the views in place,
     * because resetOptionStyles touches every option view.
     */
    public void setupPage() {
        titleView.setText("培训考试");
        //获取考试的详细信息
        loadExamDetail();
        resetOptionStyles();
    }


    public void previousQuestion() {
        if (currentIndex <= 0) {
            showToastMsgShort("没有上一页");
        }else{
            // The label set here does not last, because showCurrentQuestion sets "下一题" for every
            // index below the last.
            if ("提交结果".equals(nextButton.getText())) {
                nextButton.setText("下一页");
            }
            currentIndex--;
            showCurrentQuestion();
        }
    }

    public void nextQuestion() {
        // Moving on or submitting requires the question on screen to be answered.
        if (currentQuestion != null) {
            if (TextUtils.isEmpty(currentQuestion.getRESPONDENCE())) {
                showToastMsgShort("你还没有做答本题目");
                return;
            }
        }
        // The button text decides the action: "提交结果" is shown only on the last question, so
        // pressing it there submits instead of advancing.
        if ("提交结果".equals(nextButton.getText())) {
            submit();
        }else{
            currentIndex++;
            showCurrentQuestion();
        }
    }


    public void exitActivity() {
        finish();
    }


    /**
     * 界面显示当前页面
     */
    final void showCurrentQuestion() {
        if (questions.size() == 0) {
            showToastMsgShort("没有试题信息");
        }else{
            // Button label follows the position: with 5 questions, indexes 0 to 3 show "下一题", and
            // index 4 shows "提交结果". A single question shows the submit label at once.
            if (currentIndex == (questions.size() - 1)) {
                nextButton.setText("提交结果");
            }
            if (currentIndex < (questions.size() - 1)) {
                nextButton.setText("下一题");
            }
            if (currentIndex < questions.size()) {
                currentQuestion = questions.get(currentIndex);
                if (currentQuestion != null) {
                    subjectView.setText(currentQuestion.getSUBJECT());
                    List<ExaminationOptionEntity> ooptions = currentQuestion.getOPTION_LIST();
                    // Option texts are cleared first, so a question with fewer than four options
                    // shows no text left over from the previous one.
                    optionValueA.setText("");
                    optionValueB.setText("");
                    optionValueC.setText("");
                    optionValueD.setText("");
                    for (ExaminationOptionEntity o : ooptions) {
                        // OPTION_ID "1" to "4" maps to slots A to D; any other id is not
                        // displayed.
                        switch (o.getOPTION_ID()) {
                            case "1":
                                optionValueA.setText(o.getCONTENT());
                            break;
                            case "2":
                                optionValueB.setText(o.getCONTENT());
                            break;
                            case "3":
                                optionValueC.setText(o.getCONTENT());
                            break;
                            case "4":
                                optionValueD.setText(o.getCONTENT());
                            break;
                            default:
                            break;
                        }
                    }
                    // Restores a saved answer by highlighting option RESPONDENCE - 1, for example
                    // "3" lights slot C. selectOption stores the same value back, so the answer is
                    // unchanged.
                    if (!TextUtils.isEmpty(currentQuestion.getRESPONDENCE())) {
                        selectOption(Integer.parseInt(currentQuestion.getRESPONDENCE()) - 1);
                    }else{
                        resetOptionStyles();
                    }
                }
            }
        }
    }

    /**
     * 计算考试分数
     */
    private int calculateScore() {
        // Counts questions whose RESPONDENCE equals ANSWER as strings; unanswered questions count
        // as wrong. The division truncates, so 7 correct of 12 gives 700 / 12 = 58. An empty list
        // scores 0.
        int score = 0;
        if (questions.size() > 0) {
            int correct = 0;
            for (ExaminationEntity e : questions) {
                if (!TextUtils.isEmpty(e.getRESPONDENCE())) {
                    if (e.getANSWER().equals(e.getRESPONDENCE())) {
                        correct++;
                    }
                }
            }
            score = (correct * 100) / questions.size();
        }
        return score;
    }

    /**
     * 重做考试（重置选项）
     */
    final void resetAnswers() {
        // Clears every stored answer, keeping the same question objects in the same order, then
        // returns to the first question; it runs for request code 771.
        if (questions.size() > 0) {
            List<ExaminationEntity> newQuestions = new ArrayList<ExaminationEntity>();
            for (ExaminationEntity q : questions) {
                q.setRESPONDENCE("");
                newQuestions.add(q);
            }
            questions.clear();
            questions.addAll(newQuestions);
            currentIndex = 0;
            showCurrentQuestion();
        }
    }

    /**
     * 选择答案
     */
    public void selectOption(int index) {
        // Negative indexes do nothing. Indexes 0 to 3 highlight slot A to D and store index + 1 as
        // the answer, so index 2 stores "3".
        if (index >= 0) {
            if (currentQuestion != null) {
                // Styles are reset first so only the new choice stays highlighted.
                resetOptionStyles();
                switch (index) {
                    case 0:
                        optionLayoutA.setBackground(this.getResources().getDrawable(R.drawable.pub_round_orange_bg));
                        optionIconA.setBackground(this.getResources().getDrawable(R.mipmap.bg_round_on));
                        optionIconA.setTextColor(this.getResources().getColor(R.color.theme_orange));
                        optionValueA.setTextColor(this.getResources().getColor(R.color.theme_white));
                        currentQuestion.setRESPONDENCE("1");
                    break;
                    case 1:
                        optionLayoutB.setBackground(this.getResources().getDrawable(R.drawable.pub_round_orange_bg));
                        optionIconB.setBackground(this.getResources().getDrawable(R.mipmap.bg_round_on));
                        optionIconB.setTextColor(this.getResources().getColor(R.color.theme_orange));
                        optionValueB.setTextColor(this.getResources().getColor(R.color.theme_white));
                        currentQuestion.setRESPONDENCE("2");
                    break;
                    case 2:
                        optionLayoutC.setBackground(this.getResources().getDrawable(R.drawable.pub_round_orange_bg));
                        optionIconC.setBackground(this.getResources().getDrawable(R.mipmap.bg_round_on));
                        optionIconC.setTextColor(this.getResources().getColor(R.color.theme_orange));
                        optionValueC.setTextColor(this.getResources().getColor(R.color.theme_white));
                        currentQuestion.setRESPONDENCE("3");
                    break;
                    case 3:
                        optionLayoutD.setBackground(this.getResources().getDrawable(R.drawable.pub_round_orange_bg));
                        optionIconD.setBackground(this.getResources().getDrawable(R.mipmap.bg_round_on));
                        optionIconD.setTextColor(this.getResources().getColor(R.color.theme_orange));
                        optionValueD.setTextColor(this.getResources().getColor(R.color.theme_white));
                        currentQuestion.setRESPONDENCE("4");
                    break;
                    default:
                    break;
                }
                // Writes currentQuestion back into its slot in questions; the list keeps the same
                // size and order. An index above 3 still resets the styles and reaches this step
                // without storing an answer.
                questions.remove(currentIndex);
                questions.add(currentIndex, currentQuestion);
            }
        }
    }

    public void chooseOptionA() {
        selectOption(0);
    }

    public void chooseOptionB() {
        selectOption(1);
    }

    public void chooseOptionC() {
        selectOption(2);
    }

    public void chooseOptionD() {
        selectOption(3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled login leaves the exam open and
        // unsubmitted.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 769:
                    // Login succeeded, so the submission blocked in submit is retried with a
                    // freshly computed score.
                    int score = calculateScore();
                    submitResult(score >= 60, score + "");
                break;
                case 770:
                    // Passes RESULT_OK on to this screen's caller before closing.
                    this.setResult(RESULT_OK);
                    finish();
                break;
                case 771:
                    resetAnswers();
                break;
                default:
                break;
            }
        }
    }
}
