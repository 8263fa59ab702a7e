/*
 * A TagAdapter over the profile labels, whose starting selection comes from the screen's
 * savedTags.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import com.bravelin.classmates.ui.entity.SkillModel;

import java.util.List;

/** The self-introduction labels of the resume. */
class ProfileAdapter extends TagAdapter {

    ProfileAdapter(FragmentResumeMyProfile activity, List<SkillModel> items) {
        super(activity, items, activity.savedTags);
    }
}
