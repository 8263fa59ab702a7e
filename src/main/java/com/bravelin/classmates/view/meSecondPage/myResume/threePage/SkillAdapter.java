/*
 * A TagAdapter over the skill labels, preselecting those named in the screen's savedTags.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import com.bravelin.classmates.ui.entity.SkillModel;

import java.util.List;

/** The skill labels of the resume. */
class SkillAdapter extends TagAdapter {

    SkillAdapter(FragmentResumeMySkill activity, List<SkillModel> items) {
        super(activity, items, activity.savedTags);
    }
}
