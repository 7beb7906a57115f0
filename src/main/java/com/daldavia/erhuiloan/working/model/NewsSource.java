/*
 * Holds a fixed, in-memory set of news headlines and their article links as two parallel lists,
 * filled once by the constructor. Callers pair a title with a link by shared index, so both lists
 * must stay the same length and in the same order; each holds 17 entries. The getters hand out the
 * live lists, so anything a caller adds or removes changes them for every other user of this
 * instance.
 */
package com.daldavia.erhuiloan.working.model;

import java.util.ArrayList;
import java.util.List;

public class NewsSource {
    /**
     * Parallel to urls: titles.get(i) is the headline for urls.get(i).
     */
    private List<String> titles;
    private List<String> urls;

    public NewsSource() {
        titles = new ArrayList<>();
        urls = new ArrayList<>();
        // Loaded here so a new instance is never empty.
        loadItems();
    }

    /**
     * Appends rather than replaces, so calling it again on the same instance grows both lists from
     * 17 to 34 entries each while keeping them paired.
     */
    public void loadItems() {
        this.titles.add("“现金贷”监管一触即发 正规P2P或将迎来利好");
        this.titles.add("有抵押贷款是金融交易最本质的体现");
        this.titles.add("广州：公积金贷款率超90% 将适度收紧贷款");
        this.titles.add("6次逾期5年别想公积金贷款 诚信黑名单下月执行");
        this.titles.add("广州：公积金贷款率超90%　将适度收紧贷款");
        this.titles.add("\"0元购\"多为消费贷 \"1元购\"其实是变相赌博");
        this.titles.add("江西：鼓励金融机构创新担保方式发展绿色信贷");
        this.titles.add("贷款比例提至70% 二手车市场发展潜力大");
        this.titles.add("邮储银行：目前信贷额度能支撑客户有效信贷需求");
        this.titles.add("沈阳大学生用\"校园贷\"买苹果手机 欠下40余万元");
        this.titles.add("房企融资对银行开发贷依赖增加 按揭过桥成回笼资金新手段");
        this.titles.add("消息称近期银行重启房地产压力测试 或收紧房企贷款");
        this.titles.add("楼市数据继续下挫：个人按揭贷款累计增速首现负增长");
        this.titles.add("多地公积金贷款买房遭嫌弃 刚需购房者权益如何保障");
        this.titles.add("汽车贷款政策调整 新能源车贷款最高发放比例85%");
        this.titles.add("银行严控消费贷流向 担融公司却用消费凭证规避监管");
        this.titles.add("黄浦区金融办人士否认规范现金贷：保留追责权利");

        // Links follow the same order as the titles above, so index 0 here belongs to the first
        // title. Inserting or removing one entry in either block shifts every pairing after it.
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97997.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97996.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97994.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97989.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97988.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97980.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97978.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97976.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97975.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97972.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97967.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97966.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97957.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97951.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97951.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97937.html");
        this.urls.add("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97936.html");
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<String> getTitles() {
        return this.titles;
    }

    public List<String> getUrls() {
        return this.urls;
    }
}
