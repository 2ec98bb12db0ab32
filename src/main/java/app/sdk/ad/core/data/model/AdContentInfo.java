/*
 * Holds the text, ad code and two optional button settings of one ad content block, filled from a
 * JSON object by jsonToObject. Each top-level value and each nested button value is copied only
 * when its key exists, and every key name comes from StringDecryptor.decrypt at call time.
 * TopButtonInfo and CloseButton instances are created only when their key maps to a JSON object,
 * so callers must null-check them. Every type here implements Serializable, so a filled instance
 * can be serialized as a whole object graph.
 */
package app.sdk.ad.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringDecryptor;

public class AdContentInfo implements Serializable{

    public String title;//标题
    public String text1;//描述文字1
    public String text2;//描述文字2
    public String text3;//描述文字3
    public String adCode;//广告码
    /**
     * Stays null unless jsonToObject finds a JSON object under its key; a non-object value leaves
     * it as it was.
     */
    public TopButtonInfo topButtonInfo;//顶部点击按钮对象
    public CloseButton closeButton;//顶部关闭按钮对象
    public String fromUrl;//父页面url

    /**
     * Values are set only for keys present in the nested object, so absent ones keep the defaults
     * 0 and null.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;//是否可以点击
        public String data;//点击跳转链接；
        public String text;//按钮文字
        public int isVideo;//是否为视频广告

    }
    public static class CloseButton implements Serializable {
        public int visible;//是否显示关闭按扭
        public int time;//显示时间，秒数
        public String data;//自定义外链地址

    }


    /**
     * Copies fields into this instance in place; missing keys keep the current value, so reusing
     * an instance mixes old and new data, while a fresh one keeps null or 0. jsonObject must be
     * non-null or the first has call throws NullPointerException.
     */
    public void jsonToObject(JSONObject jsonObject){


        // Checking has first keeps an absent key from overwriting title with optString's
        // empty-string fallback.
        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            title = jsonObject.optString(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));
        }

        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            text1 = jsonObject.optString(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));
        }

        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            text2 = jsonObject.optString(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));
        }

        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            text3 = jsonObject.optString(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));
        }

        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            adCode = jsonObject.optString(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));
        }

        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            // optJSONObject returns null when the value is not a JSON object, e.g. a string or
            // number, and the null check below then skips the whole button.
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));

            if(object != null){
                // A new instance replaces any earlier one, so button values from a previous call
                // are dropped even when their keys are now missing.
                topButtonInfo = new TopButtonInfo();

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    topButtonInfo.data = object.optString(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    topButtonInfo.text = object.optString(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    // optInt yields 0 when the value cannot be read as a number, so "abc" gives
                    // able = 0.
                    topButtonInfo.able = object.optInt(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    topButtonInfo.isVideo = object.optInt(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

            }


        }



        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));

            if(object != null){

                closeButton = new CloseButton();

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    closeButton.visible = object.optInt(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    // Read as a whole number, so a JSON value of 3.7 becomes 3 through optInt's
                    // int conversion.
                    closeButton.time = object.optInt(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    closeButton.data = object.optString(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

            }


        }


    }


}
