/*
 * A Runnable that deletes one stored resume picture by index "1", "2" or "3". It deletes the file
 * at that slot's upload path, read from Sharedprences, through the activity's ossUtil, then saves
 * an empty display path for the slot.
 */
package com.bravelin.classmates.ui.me;

import com.bravelin.classmates.common.utils.Sharedprences;

class DeletePicRunnable implements Runnable {

	final MyResumeActivity activity;
	final String index;

	DeletePicRunnable(MyResumeActivity activity, String index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void run() {
		try {
			if(index.equals("1")){
				activity.ossUtil.deleteFile(Sharedprences.getIMG1OSSUPLOADPath(activity));
				Sharedprences.saveIMG1OSSPath(activity, "");
			}
			
			if(index.equals("2")){
				activity.ossUtil.deleteFile(Sharedprences.getIMG2OSSUPLOADPath(activity));
				Sharedprences.saveIMG2OSSPath(activity, "");
			}
			
			if(index.equals("3")){
				activity.ossUtil.deleteFile(Sharedprences.getIMG3OSSUPLOADPath(activity));
				Sharedprences.saveIMG3OSSPath(activity, "");
			}
			
			
		} catch (Exception e) {
			// Any failure is only printed, so if deleteFile throws, the slot's display path is not
			// cleared.
			e.printStackTrace();
		}
	}

}
