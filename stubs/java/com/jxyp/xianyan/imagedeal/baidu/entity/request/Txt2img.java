// Stand-in for the text-to-image client (not served): one text-to-image request.
package com.jxyp.xianyan.imagedeal.baidu.entity.request;

public class Txt2img {
    public String text;
    public String style;
    /** "width*height" of the image. */
    public String resolution = "1024*1024";
}
