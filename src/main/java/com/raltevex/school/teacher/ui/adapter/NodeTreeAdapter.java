/*
 * Renders a tree as a flat list: nodeLinkedList holds only the visible nodes in display order,
 * each indented by its level. Tapping a row with children inserts them right after it, or removes
 * all of its shown descendants. Tapping a leaf marks it expanded and asks the listener to load its
 * children. The confirm area of a leaf makes it the single checked node, remembers its id for
 * getId and calls openSelectTopic. The list passed in is edited in place, so the caller shares it.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.Node;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * description:选人树
 */
public class NodeTreeAdapter extends BaseAdapter {

    private Context context;
    private LinkedList<Node> nodeLinkedList;
    private LayoutInflater inflater;
    private int mSelectedPos = -1;
    /**
     * Indent per tree level in pixels: 10dp rounded. For example, at density 2.0 this gives 20.5,
     * truncated to 20 px.
     */
    private int retract;
    private String id ;
    /**
     * Holds every leaf ever confirmed, keyed by its id, and is used to uncheck the others.
     */
    private Map<Object ,Node> selectedNodeMap;
    private NodeClickListener nodeClickListener;

    /**
     * A tap on a node with no children asks for them; confirming a leaf opens its topics.
     */
    public interface NodeClickListener {
        void onTopicSelected(String bookId);

        void openSelectTopic(int type, String id, String branchName);
    }

    public void setNodeClickListener(NodeClickListener nodeClickListener) {
        this.nodeClickListener = nodeClickListener;
    }

    public NodeTreeAdapter(Context context, ListView listView, LinkedList<Node> nodeLinkedList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = nodeLinkedList;

        // A tap on the row goes to expandOrCollapse, while the confirm-area click is set
        // separately for each row in getView.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            expandOrCollapse(position);
        });
        retract = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);

        selectedNodeMap = new HashMap<>();
    }

    private void expandOrCollapse(int position) {
        Node item = nodeLinkedList.get(position);
        if (item != null) {
            if (!item.isLeaf()) {
                boolean isExpand = item.isExpand();
                // Collapsing relies on the shown descendants sitting contiguously right after the
                // parent, since each removal at position + 1 pulls the next row up. Example: for a
                // parent at 2 with children A (expanded, two children) and B, collapse(A, 3)
                // removes row 4 twice, then A and B are each removed from row 3.
                if (isExpand) {
                    List<Node> children = item.get_childrenList();
                    int size = children.size();
                    for (int i = 0; i < size; i++) {
                        Node node = children.get(i);
                        if (node.isExpand()) {
                            collapse(node, position + 1);
                        }
                        nodeLinkedList.remove(position + 1);
                    }
                } else {
                    List<Node> childrenList = item.get_childrenList();
                    // Only direct children are inserted. This matches collapse, which clears the
                    // expanded flag of every shown descendant, so a reopened node has no flagged
                    // descendants whose rows are missing.
                    nodeLinkedList.addAll(position + 1, childrenList);
                }
                item.setIsExpand(!isExpand);
                notifyDataSetChanged();
            } else if (nodeClickListener != null) {
                // The children asked for are put right below it, so it shows as expanded.
                item.setIsExpand(true);
                nodeClickListener.onTopicSelected((String) item.get_id());
            }
        }

    }

    /**
     * Recursively removes a node's shown descendants, starting at position + 1 and going deepest
     * first, and clears the flag of each node it collapses. position is the node's own index.
     */
    private void collapse(Node node, int position) {
        node.setIsExpand(false);
        List<Node> childrenList = node.get_childrenList();
        int size = childrenList.size();
        for (int i = 0; i < size; i++) {
            Node child = childrenList.get(i);
            if (child.isExpand()) {
                collapse(child, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tree_listview_item, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            holder.label = (TextView) convertView.findViewById(R.id.id_treenode_label);
            holder.confirm = (LinearLayout) convertView.findViewById(R.id.id_confirm);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Node node = nodeLinkedList.get(position);

        // isCheck is set by the confirm click, and the tick image follows it on every bind.
        if(node.isCheck){
            holder.iv.setImageResource(R.mipmap.ic_choose_blue);
        }else {
            holder.iv.setImageResource(R.mipmap.ic_choose_gray);
        }

        holder.label.setText(node.get_label());
        // An icon value of -1 means no icon; INVISIBLE keeps the space so labels stay aligned.
        if (node.get_icon() == -1) {
            holder.imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(node.get_icon());
        }
       holder.confirm.setTag(position);

        //根节点不能选择
        if (node.get_parentId().equals("1")){
            holder.iv.setVisibility(View.INVISIBLE);
        }else {
            holder.iv.setVisibility(View.VISIBLE);
        }

        // The listener is set on every bind, so a recycled view always acts on the node now bound
        // to it. Only leaves can be confirmed.
        holder.confirm.setOnClickListener((v)->{
            if (!node.isLeaf()){
                return;
            }

           id = (String) node.get_id();

            node.isCheck = true;
            if (!selectedNodeMap.containsKey(node.get_id())){
                selectedNodeMap.put(node.get_id(),node);
            }

            // Unchecks every other remembered node, so only the node just confirmed stays checked
            // among them.
            for (Map.Entry<Object,Node> entry: selectedNodeMap.entrySet()){
                //单选
                if (!node.get_id().equals(entry.getKey())){
                    entry.getValue().isCheck = false;
                }
            }

            notifyDataSetChanged();
            if (nodeClickListener != null) {
                nodeClickListener.openSelectTopic(node.get_level(), id, node.get_label());
            }

        });


        // Left padding grows with level; for example, level 2 at 20 px per level gives 40 px. The
        // other sides stay at 5 px.
        convertView.setPadding(node.get_level() * retract, 5, 5, 5);

        return convertView;
    }

    /**
     * Returns the id of the last confirmed leaf, or null before any confirmation.
     */
    public String getId() {
        return id;
    }

    static class ViewHolder {

        public ImageView imageView;

        public TextView label;

        public LinearLayout confirm;

        public ImageView iv;

    }
}
