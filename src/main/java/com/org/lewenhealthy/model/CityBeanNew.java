/*
 * Models the province, city and district tree as three nested levels, each with a code and a name.
 * A CityBeanNew holds its cities, and each city holds its districts. The setters let code build
 * the tree before Gson writes it out. Field names become the JSON keys, so renaming one changes
 * what the picker reads.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 省市区三级数据，序列化成地址选择器读取的 JSON。
 */
public class CityBeanNew {
    private String code;
    private String name;
    /**
     * Null until set. By default Gson omits null fields when writing, so a province without cities
     * is written with no cityList key.
     */
    private List<CityListBean> cityList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public static class CityListBean {
        private String code;
        private String name;
        private List<AreaListBean> areaList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }

        /**
         * Innermost level; a district has only a code and a name, with no further list.
         */
        public static class AreaListBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
