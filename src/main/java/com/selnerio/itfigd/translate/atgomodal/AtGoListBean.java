/*
 * Holds one record as a chain of nested plain beans. AtGoListBean owns a SectionBean, which owns a
 * DetailBean, then a SubsectionBean, a ContentBean and a ResultBean, whose items list holds
 * ItemBean entries. Every class has only private fields, each with one getter and one setter, and
 * no method validates, copies or derives anything. Any link in the chain stays null until set, so
 * code walking from the top down to an ItemBean has to check each level. Numeric and boolean
 * fields start at 0 and false when never set.
 */
package com.selnerio.itfigd.translate.atgomodal;

import java.util.List;

/**
 * Top of the chain. All its fields are strings except section, which is the only path to the
 * nested data below.
 */
public class AtGoListBean {

    private String name;
    private String code;
    private String type;
    /**
     * Null until setSection is called. getSection then returns the very object that was passed in,
     * so changes made through it show up here.
     */
    private SectionBean section;
    private String link;
    private String summary;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public SectionBean getSection() {
        return section;
    }

    public String getLink() {
        return link;
    }

    public String getSummary() {
        return summary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSection(SectionBean section) {
        this.section = section;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Declared static, so it can be created without an enclosing AtGoListBean instance.
     */
    public static class SectionBean {

        private String title;
        /**
         * Second link of the chain; a null here cuts off everything below it.
         */
        private DetailBean detail;
        private String image;
        private String tag;

        public String getTitle() {
            return title;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public String getImage() {
            return image;
        }

        public String getTag() {
            return tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Its value and unit are both kept as strings, so no numeric parsing or range check
         * happens at this level.
         */
        public static class DetailBean {

            private String label;
            private SubsectionBean subsection;
            private String value;
            private String unit;

            public String getLabel() {
                return label;
            }

            public SubsectionBean getSubsection() {
                return subsection;
            }

            public String getValue() {
                return value;
            }

            public String getUnit() {
                return unit;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setSubsection(SubsectionBean subsection) {
                this.subsection = subsection;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * Holds caption, note and remark text plus the content link; nothing here requires any
             * of the three strings to be set.
             */
            public static class SubsectionBean {

                private String caption;
                private ContentBean content;
                private String note;
                private String remark;

                public String getCaption() {
                    return caption;
                }

                public ContentBean getContent() {
                    return content;
                }

                public String getNote() {
                    return note;
                }

                public String getRemark() {
                    return remark;
                }

                public void setCaption(String caption) {
                    this.caption = caption;
                }

                public void setContent(ContentBean content) {
                    this.content = content;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                /**
                 * Carries original and translated text with source and target language and
                 * pronunciation. All are stored as given, and nothing checks that the two
                 * languages are set or differ.
                 */
                public static class ContentBean {

                    /**
                     * Link to the last bean level, the one holding the item list.
                     */
                    private ResultBean result;
                    private String original;
                    private String translation;
                    private String sourceLanguage;
                    private String targetLanguage;
                    private String pronunciation;

                    public ResultBean getResult() {
                        return result;
                    }

                    public String getOriginal() {
                        return original;
                    }

                    public String getTranslation() {
                        return translation;
                    }

                    public String getSourceLanguage() {
                        return sourceLanguage;
                    }

                    public String getTargetLanguage() {
                        return targetLanguage;
                    }

                    public String getPronunciation() {
                        return pronunciation;
                    }

                    public void setResult(ResultBean result) {
                        this.result = result;
                    }

                    public void setOriginal(String original) {
                        this.original = original;
                    }

                    public void setTranslation(String translation) {
                        this.translation = translation;
                    }

                    public void setSourceLanguage(String sourceLanguage) {
                        this.sourceLanguage = sourceLanguage;
                    }

                    public void setTargetLanguage(String targetLanguage) {
                        this.targetLanguage = targetLanguage;
                    }

                    public void setPronunciation(String pronunciation) {
                        this.pronunciation = pronunciation;
                    }

                    public static class ResultBean {

                        private String text;
                        /**
                         * count is a separate field, not derived from items. After setItems with a
                         * 3-element list, getCount still returns whatever setCount last stored, or
                         * 0 if it was never called.
                         */
                        private int count;
                        private boolean enabled;
                        /**
                         * Null until setItems is called, and the list may also be empty, so check
                         * both before reading elements.
                         */
                        private List<ItemBean> items;

                        public String getText() {
                            return text;
                        }

                        public int getCount() {
                            return count;
                        }

                        public List<ItemBean> getItems() {
                            return items;
                        }

                        /**
                         * The boolean uses an is-prefixed getter while its setter keeps the set
                         * prefix; callers must use isEnabled, not getEnabled.
                         */
                        public boolean isEnabled() {
                            return enabled;
                        }

                        public void setEnabled(boolean enabled) {
                            this.enabled = enabled;
                        }

                        public void setText(String text) {
                            this.text = text;
                        }

                        public void setCount(int count) {
                            this.count = count;
                        }

                        /**
                         * Stores the caller's list reference itself, so later changes to that list
                         * are visible through getItems, and the reverse.
                         */
                        public void setItems(List<ItemBean> items) {
                            this.items = items;
                        }

                        /**
                         * Leaf of the chain: one entry in the result list, with word text, its
                         * position, and timing and speaker fields.
                         */
                        public static class ItemBean {

                            private String word;
                            /**
                             * An int that defaults to 0 when unset, so an unset position cannot be
                             * told apart from a real position 0.
                             */
                            private int position;
                            private String phonetic;
                            private String meaning;
                            /**
                             * startTime and endTime are longs with no unit fixed by this code and
                             * no check that endTime is not before startTime; both default to 0.
                             */
                            private long startTime;
                            private long endTime;
                            private String speaker;
                            private String origin;
                            private String partOfSpeech;

                            public String getWord() {
                                return word;
                            }

                            public int getPosition() {
                                return position;
                            }

                            public String getPhonetic() {
                                return phonetic;
                            }

                            public String getMeaning() {
                                return meaning;
                            }

                            public long getStartTime() {
                                return startTime;
                            }

                            public long getEndTime() {
                                return endTime;
                            }

                            public String getSpeaker() {
                                return speaker;
                            }

                            public String getOrigin() {
                                return origin;
                            }

                            public String getPartOfSpeech() {
                                return partOfSpeech;
                            }

                            public void setWord(String word) {
                                this.word = word;
                            }

                            public void setPosition(int position) {
                                this.position = position;
                            }

                            public void setPhonetic(String phonetic) {
                                this.phonetic = phonetic;
                            }

                            public void setMeaning(String meaning) {
                                this.meaning = meaning;
                            }

                            public void setStartTime(long startTime) {
                                this.startTime = startTime;
                            }

                            public void setEndTime(long endTime) {
                                this.endTime = endTime;
                            }

                            public void setSpeaker(String speaker) {
                                this.speaker = speaker;
                            }

                            public void setOrigin(String origin) {
                                this.origin = origin;
                            }

                            /**
                             * Like every setter in these beans, it assigns without checks, so
                             * passing null clears the field.
                             */
                            public void setPartOfSpeech(String partOfSpeech) {
                                this.partOfSpeech = partOfSpeech;
                            }
                        }
                    }
                }
            }
        }
    }
}
