// Stand-in for the Baidu location SDK's BDLocation (stubs/sdk): one fix as the LocationClient stand-in reports it.
package com.baidu.location;

public class BDLocation {
    /** Result codes of getLocType(): a GPS fix, a network fix. */
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private int locType;
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String coorType;

    public BDLocation() {
    }

    BDLocation(int locType, double latitude, double longitude, String province, String city, String district,
            String coorType) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.coorType = coorType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Unlike Baidu's address from its server, this is built only from province, city and district,
     * and the province is dropped when it equals the city: 天津市, 天津市, 和平区 gives 天津市和平区.
     */
    public String getAddrStr() {
        if (city == null) {
            return null;
        }
        return (province == null || province.equals(city) ? "" : province) + city + (district == null ? "" : district);
    }

    public String getCoorType() {
        return coorType;
    }
}
