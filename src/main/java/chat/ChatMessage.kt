package chat

import model.MessageEntity

// A message as the chat list shows it: 1 caption, 2 red packet, 3 image, 6 opened red packet.
class ChatMessage(
    val id: Int?,
    var type: Int?,
    val text: String?,
    val caption: String?,
    val imageUrl: String?,
    val thumbnailUrl: String?,
) {
    constructor(entity: MessageEntity) :
        this(entity.roomId, entity.type, entity.messageJson, entity.labelJson, entity.titleJson, entity.choiceJson)
}
