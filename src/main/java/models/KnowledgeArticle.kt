/*
 * KnowledgeItem and KnowledgeArticle are both names for api.models.Article.
 */
package models

import api.models.Article

typealias KnowledgeItem = Article
typealias KnowledgeArticle = Article
