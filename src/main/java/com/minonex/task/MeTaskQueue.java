package com.minonex.task;

/** A queue of background tasks; callers only hold a reference to one. */
public class MeTaskQueue {
}
