package cn.belrotec.score.module.mine.model.bean;

/**
 * A page of favorite videos. The collection page only holds a reference of this type; the rows
 * themselves are read as VideoCollectBaseBean.
 */
public class VideoCollectBean {
}
