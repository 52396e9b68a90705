/*
 * Holds a logistics reply: a status code and a list of tracking entries. Each entry carries a
 * carrier code, tracking number, event text and time, a check flag, a state and an entry id, all
 * filled by Gson from keys matching the field names.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

public class LogisticsModel implements Serializable{

    private List<LogisticsesBean> logisticses;

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LogisticsesBean> getLogisticses() {
        return logisticses;
    }

    public void setLogisticses(List<LogisticsesBean> logisticses) {
        this.logisticses = logisticses;
    }

    /**
     * Static and Serializable, so a list of entries can be serialized with the outer reply without
     * an enclosing instance.
     */
    public static class LogisticsesBean implements Serializable{
        /**
         * com : shunfeng
         * company : 顺丰
         * context : 商品已运送至武城塔中塔商铺详(0053240)投递打包发货。运单编号：530241280446市内顺丰发货，编号：02553447
         * ftime : 1531323184
         * isCheck : 0
         * now_location : 湖北武汉市
         * nu : 530241280446
         */
        private static final long serialVersionUID = -7759162310305380916L;
        private String com;
        /**
         * ftime is kept as the raw number received; nothing here converts it to a date.
         */
        private long ftime;
        /**
         * isCheck is an int flag, 0 in the sample.
         */
        private int isCheck;
        private String nu;
        /**
         * Filled only from a key spelled company_name; Gson matches names exactly, so a key named
         * company leaves it null.
         */
        private String company_name;
        private String context;
        /**
         * state and logisId have no key in the sample and stay 0 when absent, while the sample's
         * now_location has no field and is skipped.
         */
        private int state;
        private int logisId;

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public long getFtime() {
            return ftime;
        }

        public void setFtime(long ftime) {
            this.ftime = ftime;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }


        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getLogisId() {
            return logisId;
        }

        public void setLogisId(int logisId) {
            this.logisId = logisId;
        }
    }
}
