(ns rads.kafka.transit.MsgpackSerde
  (:require [rads.kafka.transit.util :as util])
  (:import (org.apache.kafka.common.serialization Deserializer Serializer)))

(defn -configure [this configs key?])

(defn -close [this])

(defn -serializer [this]
  (reify Serializer
    (serialize [_ topic data]
      (util/serialize data))))

(defn -deserializer [this]
  (reify Deserializer
    (deserialize [_ topic data]
      (util/deserialize data))))
