/*
 * Gson type token that keeps the generic type List<JobEntity> for deserializing; it also holds a
 * CollectionJobResponseListener.
 */
package com.bravelin.classmates.ui.me;

import com.google.gson.reflect.TypeToken;
import com.bravelin.classmates.ui.entity.JobEntity;

import java.util.List;

class JobListTypeToken extends TypeToken<List<JobEntity>>{
	final CollectionJobResponseListener loader;
	
	JobListTypeToken(CollectionJobResponseListener loader){
		this.loader = loader;
	}
}
