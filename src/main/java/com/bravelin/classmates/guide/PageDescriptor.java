package com.bravelin.classmates.guide;

/** A guide page: its position key and the background colours it blends between. */
interface PageDescriptor {

    int getKey();

    int[] getColors();
}
