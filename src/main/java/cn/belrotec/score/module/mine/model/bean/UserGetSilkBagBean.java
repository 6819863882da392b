/*
 * Holds five independent slots (live, expert, guess, turn and king), each a BaseBean with title,
 * desc, url and cover text, and a getter and setter per slot. A slot that is never set reads as
 * null.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserGetSilkBagBean {

    private BaseBean live;

    private BaseBean expert;

    private BaseBean guess;

    private BaseBean turn;

    private BaseBean king;

    public BaseBean getKing() {
        return king;
    }

    public void setKing(BaseBean king) {
        this.king = king;
    }

    public BaseBean getTurn() {
        return turn;
    }

    public void setTurn(BaseBean turn) {
        this.turn = turn;
    }

    public BaseBean getGuess() {
        return guess;
    }

    public void setGuess(BaseBean guess) {
        this.guess = guess;
    }

    public BaseBean getExpert() {
        return expert;
    }

    public void setExpert(BaseBean expert) {
        this.expert = expert;
    }

    public BaseBean getLive() {
        return live;
    }

    public void setLive(BaseBean live) {
        this.live = live;
    }

    /**
     * Shared shape for every slot. title and desc have getters but no setters, so Java code can
     * only read them, and they stay null unless something writes the fields directly.
     */
    public static class BaseBean {
        private String title;
        private String desc;
        private String url;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

}
