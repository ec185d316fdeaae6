package app.scene.data.impl

class CheckUtils
