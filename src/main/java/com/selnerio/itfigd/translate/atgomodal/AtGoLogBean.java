/*
 * Holds data as a chain of nested static classes, each inside the last: the outer bean holds a
 * LogDataBean, which holds a LogDetailBean, then a LogItemBean, a LogSubItemBean and, at the
 * bottom, a LogPayloadBean. Each level above the leaf has String fields beside its one child
 * reference, and only the leaf carries an int and a boolean. No class declares a constructor,
 * validation or other logic, so instances start empty and are filled only through the setters, in
 * any order. To read the leaf, call getXpipuoxb, getJsjlky, getCzbcsvorru, getKihlodcwsc and
 * getDsfztoswrg in turn.
 */
package com.selnerio.itfigd.translate.atgomodal;

// Field and accessor names mirror the keys of the JSON response.
public class AtGoLogBean {

    private String fcxmkmimhh;
    private String hmzsvslnalot;
    private String xnwalavxds;
    /**
     * This is the only link from the top level into the nested chain. It stays null until
     * setXpipuoxb is called, because nothing here creates it.
     */
    private LogDataBean xpipuoxb;
    private String xujqrnkvxey;
    private String ztssrckhlq;

    public String getFcxmkmimhh() {
        return fcxmkmimhh;
    }

    public String getHmzsvslnalot() {
        return hmzsvslnalot;
    }

    public String getXnwalavxds() {
        return xnwalavxds;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show in this
     * bean. When the field was never set the result is null, and a chained call such as
     * getXpipuoxb().getJsjlky() throws NullPointerException.
     */
    public LogDataBean getXpipuoxb() {
        return xpipuoxb;
    }

    public String getXujqrnkvxey() {
        return xujqrnkvxey;
    }

    public String getZtssrckhlq() {
        return ztssrckhlq;
    }

    public void setFcxmkmimhh(String fcxmkmimhh) {
        this.fcxmkmimhh = fcxmkmimhh;
    }

    public void setHmzsvslnalot(String hmzsvslnalot) {
        this.hmzsvslnalot = hmzsvslnalot;
    }

    public void setXnwalavxds(String xnwalavxds) {
        this.xnwalavxds = xnwalavxds;
    }

    public void setXpipuoxb(LogDataBean xpipuoxb) {
        this.xpipuoxb = xpipuoxb;
    }

    public void setXujqrnkvxey(String xujqrnkvxey) {
        this.xujqrnkvxey = xujqrnkvxey;
    }

    public void setZtssrckhlq(String ztssrckhlq) {
        this.ztssrckhlq = ztssrckhlq;
    }

    /**
     * Declared static, so it can be created with new AtGoLogBean.LogDataBean() without an
     * enclosing AtGoLogBean instance. The implicit public no-argument constructor leaves all
     * fields null.
     */
    public static class LogDataBean {

        private String ecdpnrbqtltt;
        private LogDetailBean jsjlky;
        private String wukgicrexyh;
        private String xfiyxj;

        public String getEcdpnrbqtltt() {
            return ecdpnrbqtltt;
        }

        public LogDetailBean getJsjlky() {
            return jsjlky;
        }

        public String getWukgicrexyh() {
            return wukgicrexyh;
        }

        public String getXfiyxj() {
            return xfiyxj;
        }

        public void setEcdpnrbqtltt(String ecdpnrbqtltt) {
            this.ecdpnrbqtltt = ecdpnrbqtltt;
        }

        public void setJsjlky(LogDetailBean jsjlky) {
            this.jsjlky = jsjlky;
        }

        public void setWukgicrexyh(String wukgicrexyh) {
            this.wukgicrexyh = wukgicrexyh;
        }

        public void setXfiyxj(String xfiyxj) {
            this.xfiyxj = xfiyxj;
        }

        /**
         * Third level of the chain, reached through LogDataBean.getJsjlky. Like the levels above,
         * it only stores values and checks none of them.
         */
        public static class LogDetailBean {

            private String cdaaxxna;
            private LogItemBean czbcsvorru;
            private String mulpyvrmjhpb;
            private String usqguy;

            public String getCdaaxxna() {
                return cdaaxxna;
            }

            public LogItemBean getCzbcsvorru() {
                return czbcsvorru;
            }

            public String getMulpyvrmjhpb() {
                return mulpyvrmjhpb;
            }

            public String getUsqguy() {
                return usqguy;
            }

            public void setCdaaxxna(String cdaaxxna) {
                this.cdaaxxna = cdaaxxna;
            }

            public void setCzbcsvorru(LogItemBean czbcsvorru) {
                this.czbcsvorru = czbcsvorru;
            }

            public void setMulpyvrmjhpb(String mulpyvrmjhpb) {
                this.mulpyvrmjhpb = mulpyvrmjhpb;
            }

            public void setUsqguy(String usqguy) {
                this.usqguy = usqguy;
            }

            /**
             * Fourth level. Its child field is the only way down to LogSubItemBean and the payload
             * beneath it.
             */
            public static class LogItemBean {

                private String jajsoqstuzkeaz;
                private LogSubItemBean kihlodcwsc;
                private String svekspyqqpb;
                private String wukfmi;

                public String getJajsoqstuzkeaz() {
                    return jajsoqstuzkeaz;
                }

                public LogSubItemBean getKihlodcwsc() {
                    return kihlodcwsc;
                }

                public String getSvekspyqqpb() {
                    return svekspyqqpb;
                }

                public String getWukfmi() {
                    return wukfmi;
                }

                public void setJajsoqstuzkeaz(String jajsoqstuzkeaz) {
                    this.jajsoqstuzkeaz = jajsoqstuzkeaz;
                }

                public void setKihlodcwsc(LogSubItemBean kihlodcwsc) {
                    this.kihlodcwsc = kihlodcwsc;
                }

                public void setSvekspyqqpb(String svekspyqqpb) {
                    this.svekspyqqpb = svekspyqqpb;
                }

                public void setWukfmi(String wukfmi) {
                    this.wukfmi = wukfmi;
                }

                /**
                 * Fifth level. It pairs five String fields with the reference to the payload leaf.
                 */
                public static class LogSubItemBean {

                    private LogPayloadBean dsfztoswrg;
                    private String flnbfvqdoon;
                    private String lpgnonnfnlf;
                    private String mcjqymyoezuccw;
                    private String nwjscx;
                    private String ppgnzipgbp;

                    public LogPayloadBean getDsfztoswrg() {
                        return dsfztoswrg;
                    }

                    public String getFlnbfvqdoon() {
                        return flnbfvqdoon;
                    }

                    public String getLpgnonnfnlf() {
                        return lpgnonnfnlf;
                    }

                    public String getMcjqymyoezuccw() {
                        return mcjqymyoezuccw;
                    }

                    public String getNwjscx() {
                        return nwjscx;
                    }

                    public String getPpgnzipgbp() {
                        return ppgnzipgbp;
                    }

                    public void setDsfztoswrg(LogPayloadBean dsfztoswrg) {
                        this.dsfztoswrg = dsfztoswrg;
                    }

                    public void setFlnbfvqdoon(String flnbfvqdoon) {
                        this.flnbfvqdoon = flnbfvqdoon;
                    }

                    public void setLpgnonnfnlf(String lpgnonnfnlf) {
                        this.lpgnonnfnlf = lpgnonnfnlf;
                    }

                    public void setMcjqymyoezuccw(String mcjqymyoezuccw) {
                        this.mcjqymyoezuccw = mcjqymyoezuccw;
                    }

                    public void setNwjscx(String nwjscx) {
                        this.nwjscx = nwjscx;
                    }

                    public void setPpgnzipgbp(String ppgnzipgbp) {
                        this.ppgnzipgbp = ppgnzipgbp;
                    }

                    /**
                     * Leaf of the chain, with no further nesting. Unlike every level above, two of
                     * its three fields are primitives, so they always hold a value even when never
                     * set.
                     */
                    public static class LogPayloadBean {

                        /**
                         * A primitive int, so it reads 0 when never set. A stored 0 and a missing
                         * value cannot be told apart.
                         */
                        private int gjcvaqmqk;
                        private String naedizutlzqz;
                        /**
                         * Defaults to false, so a payload built without calling setSuccess reports
                         * isSuccess() as false, the same as an explicit false.
                         */
                        private boolean success;

                        public int getGjcvaqmqk() {
                            return gjcvaqmqk;
                        }

                        public String getNaedizutlzqz() {
                            return naedizutlzqz;
                        }

                        /**
                         * The is prefix instead of get follows the JavaBeans rule for boolean
                         * accessors. Together with setSuccess it forms a property named success.
                         */
                        public boolean isSuccess() {
                            return success;
                        }

                        /**
                         * Accepts any int, negatives included, with no range check.
                         */
                        public void setGjcvaqmqk(int gjcvaqmqk) {
                            this.gjcvaqmqk = gjcvaqmqk;
                        }

                        public void setNaedizutlzqz(String naedizutlzqz) {
                            this.naedizutlzqz = naedizutlzqz;
                        }

                        public void setSuccess(boolean success) {
                            this.success = success;
                        }
                    }
                }
            }
        }
    }
}
