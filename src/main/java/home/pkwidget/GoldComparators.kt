package home.pkwidget

import com.daldevel.home.message.KPKHanlderAttachment

/*
 * Orders a cross-room PK gold list for KPKView: the largest goldCount first, so the first three
 * entries are the top three shown (pk / bePk room, send / receive lists).
 */

class PkSendGoldComparator : Comparator<KPKHanlderAttachment.KPKGoldBean> {
    override fun compare(a: KPKHanlderAttachment.KPKGoldBean, b: KPKHanlderAttachment.KPKGoldBean): Int =
        b.goldCount.compareTo(a.goldCount)
}

class PkRecvGoldComparator : Comparator<KPKHanlderAttachment.KPKGoldBean> {
    override fun compare(a: KPKHanlderAttachment.KPKGoldBean, b: KPKHanlderAttachment.KPKGoldBean): Int =
        b.goldCount.compareTo(a.goldCount)
}

class BePkSendGoldComparator : Comparator<KPKHanlderAttachment.KPKGoldBean> {
    override fun compare(a: KPKHanlderAttachment.KPKGoldBean, b: KPKHanlderAttachment.KPKGoldBean): Int =
        b.goldCount.compareTo(a.goldCount)
}

class BePkRecvGoldComparator : Comparator<KPKHanlderAttachment.KPKGoldBean> {
    override fun compare(a: KPKHanlderAttachment.KPKGoldBean, b: KPKHanlderAttachment.KPKGoldBean): Int =
        b.goldCount.compareTo(a.goldCount)
}
