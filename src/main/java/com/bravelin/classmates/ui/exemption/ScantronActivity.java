/*
 * Shows an answer sheet for a finished exam: a grid of the questions and a line giving the total
 * count and how many were answered correctly. onCreate takes the exam list from the examData extra
 * and builds the grid adapter over it. refreshView, run once the views exist, sets the title,
 * attaches the adapter and writes the tally.
 */
package com.bravelin.classmates.ui.exemption;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.bravelin.classmates.ui.entity.ExaminationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡界面
 */
public class ScantronActivity extends Activity {

    GridView answerGrid;

    TextView resultView;

    TextView titleView;

    private Intent intent;
    private List<ExaminationEntity> examList = new ArrayList<ExaminationEntity>();
    private ScantronAnswerAdapter answerAdapter;

    /**
     * Counts the entries whose ANSWER equals RESPONDENCE by equals. For example, answers A, B, C
     * against responses A, C, C give 2.
     */
    private int countCorrect()
    {
        int numCorrect=0;
        for(ExaminationEntity exam:examList){
            if(exam.getANSWER().equals(exam.getRESPONDENCE())){
                numCorrect++;
            }
        }
        return numCorrect;
    }

    public void refreshView() {
        titleView.setText("答题卡");
        answerGrid.setAdapter(answerAdapter);
        // Fills in the total number of questions first, then the number answered correctly.
        resultView.setText(String.format("共%d题， 你回答对了%d题", examList.size(), countCorrect()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        examList = (List<ExaminationEntity>) intent.getSerializableExtra("examData");
        answerAdapter = new ScantronAnswerAdapter(ScantronActivity.this, ScantronActivity.this, examList);
    }

    public void close() {
        finish();
    }
}
