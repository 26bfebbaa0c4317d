/*
 * Abstract node for a tree list. Each node keeps its parent, its child list, a check flag, an
 * expand state and an icon. Subclasses supply the id, the parent id, the parent and child tests
 * and the label the tree is built from. The level is computed from the parent chain on first
 * request and then cached. Changing the expand state also swaps the icon between two drawables.
 */
package com.raltevex.school.teacher.data.entity;

import com.raltevex.school.teacher.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Node<T> {
    /**
     * -1 marks a level not yet computed; get_level fills it in on its first call.
     */
    private int _level = -1;

    //下级节点
    private List<Node> _childrenList = new ArrayList<>();
    public boolean isCheck;
    //父级节点
    private Node _parent;

    private int _icon;

    private boolean isExpand = false;

    /**
     * 获取当前Node对象级别，Root的级别为1，子节点为父节点级别+1
     */
    public int get_level() {
        // Recurses up the parents: a root gives 1, its child 2, a grandchild 3. The result is
        // cached, so set the parent before the first call, or reset with set_level(-1) after
        // moving a node.
        if (_level == -1) {
            _level = _parent != null ? _parent.get_level() + 1 : 1;
            return _level;
        } else
            return _level;
    }

    public void set_level(int level) {
        this._level = level;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }

    /**
     * Must not be null, since isLeaf calls size() on this list.
     */
    public void set_childrenList(List<Node> list) {
        this._childrenList = list;
    }

    public Node get_parent() {
        return _parent;
    }

    public void set_parent(Node node) {
        this._parent = node;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // The icon follows the expand state only through this setter; a later set_icon call
        // overrides it.
        if (isExpand) {
            _icon = R.mipmap.ic_list_list_down;
        } else {
            _icon = R.mipmap.ic_list_list_up;
        }
    }

    /**
     * 判断是否为Root节点
     */
    public boolean isRoot() {
        return _parent == null;
    }

    /**
     * 是否为叶子，也就是无子节点
     */
    public boolean isLeaf() {
        // A node with an empty child list counts as a leaf, whether or not it has a parent.
        return _childrenList.size() <= 0;
    }

    /**
     * 获取当前节点的Id，用于和父级Node的Id关联，作为孩子加入到其父节点的孩子链表里面
     */
    public abstract T get_id();

    /**
     * 获取当前节点的父Id，用于和子Node的Id关联，作为父亲与孩子联系起来
     */
    public abstract T get_parentId();

    /**
     * 判断是否为其父Id
     */
    public abstract boolean parent(Node node);

    /**
     * 判断是否为其孩子节点
     */
    public abstract boolean child(Node node);

    /**
     * 获取当前节点的Name，用于展示树形列表的数据
     */
    public abstract String get_label();

}
