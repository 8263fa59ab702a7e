package com.bravelin.classmates.db;

import static org.junit.Assert.assertEquals;

import com.bravelin.classmates.ui.entity.DistrictEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The application opens the database copied from assets/database/user_profile.db; the managers read it. */
@RunWith(RobolectricTestRunner.class)
public class AssetsDatabaseTest {

    @Test
    public void openCitiesAreTheOpenChildrenOfProvinces() {
        List<String> names = new ArrayList<>();
        for (DistrictEntity city : DistrictDBManager.queryAllOpenCity()) {
            names.add(city.getDistrictName());
        }
        // 石家庄市 is closed; the open districts below 天津市 are no cities.
        assertEquals(List.of("天津市", "北京市"), names);
        assertEquals("12000000", DistrictDBManager.queryDistrict("天津市").getpDistrictId());
    }

    @Test
    public void categoryIdListJoinsTheChildIdsWithoutTrailingComma() {
        assertEquals("601,602", CategoryDBManager.queryCategoryIdList("6"));
        assertEquals("", CategoryDBManager.queryCategoryIdList("601"));
    }
}
