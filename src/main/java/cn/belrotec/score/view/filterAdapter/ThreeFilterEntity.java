/*
 * Plain data holders for the filter tree that the node adapter walks. A ResultBean returns its
 * list as its children, so it is the node that can expand. ItemBean and ListBean return no
 * children and so are always leaves. The beans hold only the values set on them and have no logic
 * beyond the child link.
 */
package cn.belrotec.score.view.filterAdapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Rows of the three-level filter lists: a group (ResultBean, expandable, its rows in list), a
 * title row (ItemBean) and an option row (ListBean).
 */
public class ThreeFilterEntity {

    public static class ResultBean extends BaseExpandNode {
        private String title;
        /**
         * getList and getChildNode return this same list object, so a change made through either
         * is seen by both. Null means the group has no rows.
         */
        private List<BaseNode> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<BaseNode> getList() {
            return list;
        }

        public void setList(List<BaseNode> list) {
            this.list = list;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // The rows shown when the group is expanded come straight from list and may be null.
            return list;
        }

        public static class ItemBean extends BaseNode {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Nullable
            @Override
            public List<BaseNode> getChildNode() {
                // A title row never has children.
                return null;
            }
        }

        /**
         * An option: its text (message), value, whether it is picked, whether picking it clears
         * the others of its title (single_check), and whether it gets extra top margin as a first
         * row (add_padding).
         */
        public static class ListBean extends BaseNode {
            private String message;
            private String value;
            /**
             * Picked state, false until setSelect is called.
             */
            private boolean select;
            private boolean single_check;
            private boolean add_padding;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isSingle_check() {
                return single_check;
            }

            public void setSingle_check(boolean single_check) {
                this.single_check = single_check;
            }

            public boolean isAdd_padding() {
                return add_padding;
            }

            public void setAdd_padding(boolean add_padding) {
                this.add_padding = add_padding;
            }

            @Nullable
            @Override
            public List<BaseNode> getChildNode() {
                // An option row is always a leaf.
                return null;
            }
        }
    }
}
